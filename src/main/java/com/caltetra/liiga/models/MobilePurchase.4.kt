package com.caltetra.liiga.models

/**
 * Every property is nullable with no default, so each must be passed explicitly and null-checked
 * before use.
 */
data class MobilePurchase(
    val _id: String?,
    val availableGateways: List<String?>?,
    val donationData: DonationData?,
    val featuredItem: FeaturedItem?,
    val isActive: Boolean?,
    val isGiftFeatureEnabled: Boolean?,
    val location: String?,
    val menu: List<Menu>?,
    val priceRange: String?,
    val slug: String?,
    val squarePOSAppId: String?,
    val tipValues: List<Int?>?
) {
    data class Cart(
        val cartViewBottomMessageWhenPreordersDisabled: CartViewBottomMessageWhenPreordersDisabled?,
        val cartViewBottomMessageWhenPreordersEnabled: CartViewBottomMessageWhenPreordersEnabled?,
        val defaultCostPerItem: Int?
    )

    data class CartViewBottomMessageWhenPreordersDisabled(
        val language: String?,
        val value: String?
    )

    /**
     * Same fields as the disabled-preorder message, but a separate type, so the two are never
     * equal or interchangeable.
     */
    data class CartViewBottomMessageWhenPreordersEnabled(
        val language: String?,
        val value: String?
    )

    data class DeliveryReadyNotificationBody(
        val language: String?,
        val value: String?
    )

    data class DeliveryReadyNotificationTitle(
        val language: String?,
        val value: String?
    )

    /**
     * No range is enforced on maxSeats or seatOffset.
     */
    data class Row(
        val _id: String?,
        val extraEndSeats: List<String?>?,
        val extraStartSeats: List<String?>?,
        val maxSeats: Int?,
        val name: String?,
        val seatOffset: Int?
    )
}
