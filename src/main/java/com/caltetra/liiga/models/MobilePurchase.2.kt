package com.caltetra.liiga.models

// Nested data classes for purchase details: a language and value pair, a location,
// opening hours and a set of settings.
class MobilePurchase {
  data class AboutDescription(
    val language: String?,
    val value: String?
  )

  /**
   * Coordinates may be null or any length; nothing here fixes their order.
   */
  data class Location(
    val coordinates: List<Double>?,
    val type: String?
  )

  /**
   * Date is typed Any?, so readers must check its runtime type before use.
   */
  data class OpenHour(
    val date: Any?,
    val end: End?,
    val start: Start?,
    val weekDay: Int?
  )

  /**
   * Every setting is nullable with no default, so an absent value stays null and each caller picks
   * its own fallback.
   */
  data class Settings(
    val adminEmail: String?,
    val alcoholLimit: Int?,
    val cart: Cart?,
    val creditLimit: Int?,
    val dayEndTime: DayEndTime?,
    val executiveEmailInterval: String?,
    val executiveEmailRecipient: String?,
    val maxFailedCount: Int?,
    val notifications: Notifications?,
    val preOrdersEnabled: Boolean?,
    val primaryCategories: List<PrimaryCategory>?,
    val productBoxSize: Int?,
    val receiptPrintReservationEnabled: Boolean?,
    val reserveOrderPointOnPreOrder: Boolean?,
    val seatMap: List<SeatMap>?,
    val tablemapEnabled: Boolean?
  )
}
