package com.caltetra.liiga.core.features.mobilepurchase

import com.caltetra.liiga.models.MobilePurchasePayRequest
import com.caltetra.liiga.models.MobilePurchaseProduct
import io.reactivex.rxjava3.core.Flowable

/**
 * The cart holds one entry per product id. Amounts are added to the existing entry, and a result
 * of zero or less removes it. A new product is only added for a positive amount. Totals are price
 * times amount, with a missing price counting as zero.
 */
interface MobilePurchaseCartService {

    /**
     * Updates the amount (quantity) of a MobilePurchaseProduct in the Cart.
     * Add, remove or update based on amount and existing count product in the cart.
     * Is on StateHandler, so triggers listeners.
     *
     * @param product to modify in the cart.
     * @param amount to add/ substract or just add (new item) in cart.
     *
     */
    fun updateProductInCart(product: MobilePurchaseProduct, amount: Int)

    /**
     * Get the updady cart!
     *
     * @return Flowable with cart items
     */
    fun getCartFlowable() : Flowable<List<MobilePurchaseProduct>>

    /**
     * Get price totals that changes when modifying the cart.
     *
     * @return Flowable with sum off all the products in the cart
     */
    fun getCartTotalPriceFlowable() : Flowable<Double>

    /**
     * Get vat price totals that changes when modifying the cart.
     *
     * @return Flowable with sum off all the products in the cart
     */
    fun getCartTotalVatPriceFlowable() : Flowable<Double>

    /**
     * Get all product in order-line format, to send payment service.
     *
     * @return List of all products for payment request.
     */
    fun getOrderLines(): List<MobilePurchasePayRequest.OrderLine>

    /**
     * Restart everything from scratch, remove everything.
     */
    fun emptyCart()

    /**
     * Clear age restricted items from the cart
     */
    fun removeAgeRestrictedItems()
}
