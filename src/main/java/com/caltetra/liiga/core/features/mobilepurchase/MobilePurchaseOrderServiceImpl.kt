/*
 * Tracks one active mobile-purchase order, keeping the order object in memory and only its id in
 * private SharedPreferences. updateActiveOrder fetches all receipts, picks the newest and stores
 * both. refreshActiveOrder reloads the order by the cached id, so the in-memory copy can be
 * rebuilt after it is lost. resetActiveOrder clears both. The status methods derive a
 * MobilePurchaseOrderStatus from revert data and each line's payment state.
 */
package com.caltetra.liiga.core.features.mobilepurchase

import android.content.Context

import com.caltetra.liiga.models.MobilePurchase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

import timber.log.Timber

class MobilePurchaseOrderServiceImpl(
    private val context: Context,
    private val mobilePurchaseService: MobilePurchaseService,
) : MobilePurchaseOrderService {

  private val sharedPrefs =
      context.getSharedPreferences(MOBILE_PURCHASE_CACHE_KEY, Context.MODE_PRIVATE)

  /**
   * Held in memory only; null means no active order, and it stays null until refreshActiveOrder or
   * updateActiveOrder succeeds.
   */
  private var activeOrder: MobilePurchase.ReceiptsResponseBody? = null

  override fun getActiveOrder(): MobilePurchase.ReceiptsResponseBody? = activeOrder

  override fun getActiveOrderStatus(): MobilePurchaseOrderStatus {
    val orderToScan = activeOrder ?: return MobilePurchaseOrderStatus.ORDER_NONE

    return getOrderStatus(orderToScan)
  }

  override fun getOrderStatus(
      order: MobilePurchase.ReceiptsResponseBody
  ): MobilePurchaseOrderStatus {
    // A revert on the whole order outranks every line-level state.
    if (order.revertObject != null) return MobilePurchaseOrderStatus.ORDER_REVERTED

    val orderLineCount: Int = order.orderLines.size
    var orderLineCancelledCount = 0
    var orderLinePaymentAccepted = true

    for (orderLine in order.orderLines) {
      val isPaid = orderLine.status.state == "paid"

      val isCancelled = orderLine.revertReceipts.isNotEmpty()

      if (isCancelled) orderLineCancelledCount++
      if (!isPaid) orderLinePaymentAccepted = false
    }

    return when {
      // Checked before payment, so an order with zero lines counts as cancelled (0 == 0). Example:
      // three lines, one reverted, all paid gives ORDER_DELIVERED; one unpaid line gives
      // ORDER_PROCESSING even if it is the reverted one.
      orderLineCancelledCount == orderLineCount -> MobilePurchaseOrderStatus.ORDER_CANCELLED
      !orderLinePaymentAccepted -> MobilePurchaseOrderStatus.ORDER_PROCESSING
      else -> MobilePurchaseOrderStatus.ORDER_DELIVERED
    }
  }

  override fun getOrderLineStatus(
      orderLine: MobilePurchase.OrderLine
  ): MobilePurchaseOrderStatus {
    val isPaid = orderLine.status.state == "paid"
    val isCancelled = orderLine.revertReceipts.isNotEmpty()

    return when {
      isCancelled -> MobilePurchaseOrderStatus.ORDER_CANCELLED
      !isPaid -> MobilePurchaseOrderStatus.ORDER_PROCESSING
      else -> MobilePurchaseOrderStatus.ORDER_DELIVERED
    }
  }

  override fun isOrderActive(): Boolean {
    return activeOrder != null
  }

  override fun refreshActiveOrder(accessToken: String, slug: String): Completable {
    Timber.d("Refresh active order")

    // With no cached id the call completes at once without a network request.
    val cachedId = sharedPrefs.getString(ACTIVE_ORDER_ID, null) ?: return Completable.complete()

    return mobilePurchaseService.getReceipt(accessToken, slug, cachedId).flatMapCompletable { responseBodyListResponse ->
      val receipt = responseBodyListResponse.data?.context ?: return@flatMapCompletable Completable.complete()

      activeOrder = receipt

      Timber.d("Refreshed active order")
      Completable.complete()
    }
  }

  override fun resetActiveOrder() {
    Timber.d("Resetting active order")

    activeOrder = null
    // Writing null removes the key, so a later refreshActiveOrder finds no id.
    sharedPrefs.edit().putString(ACTIVE_ORDER_ID, null).apply()
  }

  override fun updateActiveOrder(accessToken: String, slug: String): Observable<MobilePurchase.ReceiptsResponseBody> {
    Timber.d("Update active order")

    return mobilePurchaseService
        .getReceipts(accessToken, slug)
        .flatMap { response ->
          val receipts = response.data?.context
          // Null data is an error, while an empty receipt list yields an empty stream, so the next
          // step never runs and nothing is stored.
          if (receipts != null) {
            // Take the most recent order based on its creation date.
            val order = receipts.sortedByDescending { it.dateCreated }.firstOrNull()

            if (order != null) Observable.just(order) else Observable.empty()
          } else {
            Observable.error(Exception("No receipts found"))
          }
        }
        .flatMap { order ->
          sharedPrefs.edit().putString(ACTIVE_ORDER_ID, order.id).apply()
          activeOrder = order

          Observable.just(order)
        }
  }

  companion object {
    const val MOBILE_PURCHASE_CACHE_KEY = "MobilePurchaseCache"
    const val ACTIVE_ORDER_ID = "active_order_id"
  }
}
