/*
 * Keeps an in-memory cart of products matched by id and publishes each change through a
 * StateHandler, whose state stream drives the cart and total flowables. Each mutation edits the
 * list and then pushes it to the handler, while getOrderLines reads the list directly. Added
 * products are the caller's own objects, and their amount field is overwritten.
 */
package com.caltetra.liiga.core.features.mobilepurchase

import com.caltetra.liiga.models.MobilePurchasePayRequest
import com.caltetra.liiga.models.MobilePurchaseProduct
import io.reactivex.rxjava3.core.Flowable
import timber.log.Timber

class MobilePurchaseCartServiceImpl : MobilePurchaseCartService {

    private var cartStateHandler: StateHandler<List<MobilePurchaseProduct>> =
        StateHandler<List<MobilePurchaseProduct>>()
    private var cart: MutableList<MobilePurchaseProduct> = mutableListOf()

    override fun updateProductInCart(product: MobilePurchaseProduct, amount: Int) {
        // Matching is by id, so a different instance with the same id updates the existing line.
        val productInCart = cart.firstOrNull { it.id == product.id }

        if (productInCart != null) { // update
            productInCart.amount = productInCart.amount + amount
            // A negative amount subtracts, and reaching zero or below drops the line; for example,
            // 2 plus -3 gives -1 and the line is removed.
            if (productInCart.amount <= 0) { // remove
                Timber.d("Removed product from the cart")
                cart.remove(productInCart)
            } else {
                Timber.d("Updated product in the cart")
            }
        } else { //add
            // A new product with a zero or negative amount is not added, but the state is still
            // republished below.
            if (amount > 0) {
                Timber.d("Added product to the cart")

                product.amount = amount // set amount to created product
                cart.add(product)
            }
        }

        cartStateHandler.updateState(cart)
    }

    override fun getCartFlowable(): Flowable<List<MobilePurchaseProduct>> {
        return cartStateHandler.state
    }

    override fun getCartTotalPriceFlowable(): Flowable<Double> {
        // Each item adds its price times its amount, with a null price counting as zero; for
        // example, 2 × 3.5 plus 1 × 4.0 gives 11.0.
        return cartStateHandler.state.flatMap {
                menuItems: List<MobilePurchaseProduct> ->
            Flowable.just(menuItems.fold(0.0) { acc, i -> acc + (i.price ?: 0.0) * i.amount})
        }
    }

    override fun getCartTotalVatPriceFlowable(): Flowable<Double> {
        return cartStateHandler.state.flatMap {
                menuItems: List<MobilePurchaseProduct> ->
            Flowable.just(menuItems.fold(0.0) { acc, i -> acc + (i.vatPrice ?: 0.0) * i.amount})
        }
    }

    override fun getOrderLines(): List<MobilePurchasePayRequest.OrderLine> {
        // A product without an id throws, which fails the whole mapping.
        return cart.map { product ->
            val id: String = product.id ?: throw NullPointerException("Product id is null")

            MobilePurchasePayRequest.OrderLine(
                article = id,
                count = product.amount
            )
        }
    }

    override fun emptyCart() {
        cart.clear()
        cartStateHandler.updateState(cart)
    }

    /**
     * Replaces the list with a filtered copy instead of removing items in place, then publishes
     * that copy.
     */
    override fun removeAgeRestrictedItems() = cart.filter { !it.isAgeRestricted }.also {
        cart = it.toMutableList()
        Timber.tag("Cart has: ").d(it.toString())
    }.let(cartStateHandler::updateState)
}
