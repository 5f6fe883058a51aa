package com.caltetra.liiga.core.features.mobilepurchase

/**
 * State of the user's active in-arena order.
 */
enum class MobilePurchaseOrderStatus {
    ORDER_NONE,
    ORDER_PROCESSING,
    ORDER_DELIVERED,
    ORDER_CANCELLED,
    ORDER_REVERTED
}
