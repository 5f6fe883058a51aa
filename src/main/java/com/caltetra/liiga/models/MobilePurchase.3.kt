package com.caltetra.liiga.models

/**
 * Groups the mobile purchase data classes. Every field is nullable, so any value may be absent and
 * callers must handle null.
 */
class MobilePurchase {

    /**
     * Unlike Start and End, this carries a timezone string alongside hour and minute.
     */
    data class DayEndTime(
        val hour: Int?,
        val minute: Int?,
        val timezone: String?
    )

    data class End(
        val _id: String?,
        val hour: Int?,
        val minute: Int?
    )

    data class Start(
        val _id: String?,
        val hour: Int?,
        val minute: Int?
    )

    data class Cart(
        val cartViewBottomMessageWhenPreordersDisabled: List<CartViewBottomMessageWhenPreordersDisabled>?,
        val cartViewBottomMessageWhenPreordersEnabled: List<CartViewBottomMessageWhenPreordersEnabled>?,
        val defaultPaymentType: String?
    )

    data class Notifications(
        val deliveryReadyNotificationBody: List<DeliveryReadyNotificationBody>?,
        val deliveryReadyNotificationTitle: List<DeliveryReadyNotificationTitle>?
    )

    data class PrimaryCategory(
        val categoryId: String?,
        val context: String?
    )

    data class SeatMap(
        val _id: String?,
        val allowAlcohol: Boolean?,
        val hideSection: Boolean?,
        val name: String?,
        val rows: List<Row>?,
        val useShortTitle: Boolean?
    )
}
