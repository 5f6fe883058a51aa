package com.caltetra.liiga.core.features.mobilepurchase

import com.caltetra.liiga.models.MobilePurchase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface MobilePurchaseOrderService {


    /**
     * Return the updated order object from previusly inserted seat and barcode.
     * Obs. now big request
     *
     * @param seat info to fetch order of the requested seat.
     * @param barcode to fetch order with authorityToken.
     * @return Flowable with order object
     */
    fun updateActiveOrder(accessToken: String, slug: String) : Observable<MobilePurchase.ReceiptsResponseBody>

    /**
     * Return the current active order to read from.
     * This might be ner old order that has expiredTime, or current one.
     *
     * @return the current active order
     */
    fun getActiveOrder(): MobilePurchase.ReceiptsResponseBody?

    /**
     * Return the current active OrderStatus, that is also changed at proper times.
     * In used to giude user also what to expect and view to show.
     *
     * @return the current active order
     */
    fun getActiveOrderStatus(): MobilePurchaseOrderStatus?

    /**
     * Get order status of any genereted order.
     * this is very useful on the list view.
     *
     * @param order from API json.
     * @return the order status for order
     */
    fun getOrderStatus(order: MobilePurchase.ReceiptsResponseBody): MobilePurchaseOrderStatus

    /**
     * Get order line status, meaning if it has barcode, pdf to show or is empty.
     * Data given from API
     *
     * @param line to fetch status.
     * @return the of the current line
     */
    fun getOrderLineStatus(line: MobilePurchase.OrderLine): MobilePurchaseOrderStatus

    fun isOrderActive(): Boolean

    /**
     * Takes the same seat and barcode pair as updateActiveOrder.
     */
    fun refreshActiveOrder(accessToken: String, slug: String): Completable

    fun resetActiveOrder()

}
