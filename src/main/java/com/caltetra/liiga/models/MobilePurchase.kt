/*
 * Maps JSON from a backend onto Kotlin data classes with Gson: a purchase record at the top, and
 * nested types for companies, categories, products and receipts. Each list or single-item response
 * wraps a data object whose context key holds either a list of entities or one entity, beside a
 * numeric code and message, with a separate error integer at the top. Gson binds each field by its
 * @SerializedName value, or by the property name where there is none, so renaming an unannotated
 * property changes the JSON key it reads. Several types, such as Company, Name and Settings, are
 * shared by more than one response.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

/**
 * One purchase, with the id property read from the _id key. All properties are non-null in Kotlin,
 * but Gson fills them by reflection, so a key missing from the JSON can still leave one null at
 * runtime and fail only when it is read. The company property uses the nested Company class below,
 * not a separate top-level type.
 */
data class MobilePurchase (
    @SerializedName("_id")
    val id: String,

    @SerializedName("applicationSource")
    val applicationSource: String,

    @SerializedName("company")
    val company: Company,

    @SerializedName("dateOfRef")
    val dateOfRef: String,

    @SerializedName("discounts")
    val discounts: List<Any>,

    @SerializedName("isDeleted")
    val isDeleted: Boolean,

    @SerializedName("isInvoice")
    val isInvoice: Boolean,

    @SerializedName("isPaid")
    val isPaid: Boolean,

    @SerializedName("isPartialRefund")
    val isPartialRefund: Boolean,

    @SerializedName("isRefunded")
    val isRefunded: Boolean,

    @SerializedName("isVAT")
    val isVAT: Boolean,

    @SerializedName("isVoided")
    val isVoided: Boolean,

    @SerializedName("isVoucherUsed")
    val isVoucherUsed: Boolean,

    @SerializedName("timeCreated")
    val timeCreated: String
) {

    /**
     * Response for a company list; the list itself sits at data.companies. As a data class, its
     * equals, hashCode and copy cover only data and error, not any state held in
     * CacheableResponseBase.
     */
    data class CompaniesResponse(
        val data: Data?,
        val error: Int?,
    ) : CacheableResponseBase()

    /**
     * The companies property is bound to the JSON key context through the annotation on its
     * backing field, so the Kotlin name differs from the key; code and message travel beside it.
     */
    data class Data(
        val code: Int?,
        @field:SerializedName("context")
        val companies: List<Company>?,
        val message: String?
    )

    /**
     * All-nullable company record, also embedded in Category and Product, so a change here alters
     * what each of those responses parses. Properties typed Any? or List<Any?> receive whatever
     * JSON shape Gson produces, such as maps, lists or doubles, and need a cast before use.
     */
    data class Company(
        val _id: String?,
        val aboutDescription: List<AboutDescription>?,
        val active: Boolean?,
        val activeLanguage: String?,
        val businessId: String?,
        val city: String?,
        val contactInformation: List<Any?>?,
        val country: String?,
        val customOrder: Int?,
        val dateCreated: String?,
        val homePage: String?,
        val isDeleted: Boolean?,
        val languages: List<String>?,
        val location: Location?,
        val logo: Any?,
        val logoUrl: String?,
        val name: String?,
        val openHourExceptions: List<Any?>?,
        val openHours: List<OpenHour>?,
        val parent: Any?,
        val postalCode: String?,
        val settings: Settings?,
        val slug: String?,
        val state: String?,
        val streetAddress: String?,
        val vatId: String?
    )

// Nested data classes for purchase details: a language and value pair, a location,
// opening hours and a set of settings.
  data class AboutDescription(
    val language: String?,
    val value: String?
  )

  /**
   * Coordinates are kept as a plain list of doubles; nothing here fixes their order or length.
   */
  data class Location(
    val coordinates: List<Double>?,
    val type: String?
  )

  /**
   * One opening-hours entry; start and end each carry their own hour and minute, and date stays
   * untyped.
   */
  data class OpenHour(
    val date: Any?,
    val end: End?,
    val start: Start?,
    val weekDay: Int?
  )

  /**
   * Company settings, also returned alone by AudienceStandResponse. Nested objects such as cart,
   * notifications and seatMap are null when their key is absent.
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

    /**
     * Time of day with a timezone string kept as received; nothing here checks the hour or minute
     * range.
     */
    data class DayEndTime(
        val hour: Int?,
        val minute: Int?,
        val timezone: String?
    )

    /**
     * End of an opening-hours span; it has the same fields as Start but is a separate type, so an
     * End never equals a Start even with matching values.
     */
    data class End(
        val _id: String?,
        val hour: Int?,
        val minute: Int?
    )

    /**
     * Start of an opening-hours span, read from the start key of OpenHour.
     */
    data class Start(
        val _id: String?,
        val hour: Int?,
        val minute: Int?
    )

    /**
     * Cart messages come as lists of language and value pairs, one list for each pre-order state,
     * plus a default payment type string.
     */
    data class Cart(
        val cartViewBottomMessageWhenPreordersDisabled: List<CartViewBottomMessageWhenPreordersDisabled>?,
        val cartViewBottomMessageWhenPreordersEnabled: List<CartViewBottomMessageWhenPreordersEnabled>?,
        val defaultPaymentType: String?
    )

    /**
     * Notification title and body, each a list of language and value pairs.
     */
    data class Notifications(
        val deliveryReadyNotificationBody: List<DeliveryReadyNotificationBody>?,
        val deliveryReadyNotificationTitle: List<DeliveryReadyNotificationTitle>?
    )

    /**
     * Pairs a category id with a context string.
     */
    data class PrimaryCategory(
        val categoryId: String?,
        val context: String?
    )

    /**
     * A named seat-map section with its rows and flags for alcohol and hiding.
     */
    data class SeatMap(
        val _id: String?,
        val allowAlcohol: Boolean?,
        val hideSection: Boolean?,
        val name: String?,
        val rows: List<Row>?,
        val useShortTitle: Boolean?
    )

    /**
     * Same language and value shape as Name but a distinct type, so Gson maps it the same way, yet
     * equals never matches a Name.
     */
    data class CartViewBottomMessageWhenPreordersDisabled(
        val language: String?,
        val value: String?
    )

    /**
     * Message entry used while pre-orders are enabled; same shape as the disabled variant.
     */
    data class CartViewBottomMessageWhenPreordersEnabled(
        val language: String?,
        val value: String?
    )

    /**
     * Localized body text for the delivery-ready notification.
     */
    data class DeliveryReadyNotificationBody(
        val language: String?,
        val value: String?
    )

    /**
     * Localized title for the delivery-ready notification.
     */
    data class DeliveryReadyNotificationTitle(
        val language: String?,
        val value: String?
    )

    /**
     * A seat row; maxSeats and seatOffset are integers, and the two extra-seat lists hold strings,
     * each entry possibly null.
     */
    data class Row(
        val _id: String?,
        val extraEndSeats: List<String?>?,
        val extraStartSeats: List<String?>?,
        val maxSeats: Int?,
        val name: String?,
        val seatOffset: Int?
    )

/**
 * Holds no state of its own and only groups OrderLine. Because OrderLine is a data class, equals
 * and hashCode compare every constructor property, so two lines with the same id but a different
 * status or failedCount are unequal.
 */
    // One line of a purchase order.
    data class OrderLine(
        val description: String,
        val referral: Any? = null,
        val target: Any? = null,
        val subscription: Any? = null,
        val planVat: Any? = null,
        val planVatID: Any? = null,
        val isOpenProduct: Boolean,
        val subscriptionPlan: Any? = null,
        val product: ReceiptProduct,
        val article: String,
        val articleVat: Any? = null,
        val articleVatID: Any? = null,
        val supplier: String,
        val ingredients: List<ReceiptIngredient>,
        val event: Any? = null,
        val eventVat: Any? = null,
        val eventVatID: Any? = null,
        val ticketSeries: Any? = null,
        val ticketSeriesVat: Any? = null,
        val ticketSeriesVatID: Any? = null,
        val tickets: List<Any>,
        val notes: List<Any>,
        val totalAmount: Long,
        val price: Long,
        val discounts: List<Any>,
        val discountTicket: Any? = null,
        val status: Status,
        val transaction: Any? = null,
        val failedCount: Long,
        val revertedDate: Any? = null,
        val cancelledReason: String,
        val seatNumber: Any? = null,
        val posDiscount: Any? = null,
        val revertReceipts: List<String>,
        val id: String,
    )

    /**
     * The product on a receipt line, holding category as a plain string rather than a Category
     * object; unlike Product, its fields are non-null.
     */
    data class ReceiptProduct(
        val id: String,

        val category: String,

        val names: List<Name>
    )

    /**
     * Ingredient as recorded on a receipt; amount is a Double, vat a Float and price an Int, so
     * arithmetic mixing them needs explicit conversion.
     */
    data class ReceiptIngredient(
        val ingredient: String,

        val names: List<Name>,

        val amount: Double,

        val vat: Float,

        val vatId: String,

        val price: Int
    )

    /**
     * Current status of an order line as three strings; date is not parsed into a time type here.
     */
    data class Status(
        val state: String,

        val date: String,

        val id: String,
    )

    /**
     * Category list response; unlike the companies response it does not extend
     * CacheableResponseBase.
     */
    data class CategoriesResponse(
        @SerializedName("data")
        val data: CategoryData?,
        @SerializedName("error")
        val error: Int?
    )

    /**
     * The context key holds the list of categories.
     */
    data class CategoryData(
        @SerializedName("code")
        val code: Int?,
        @SerializedName("context")
        val context: List<Category>?,
        @SerializedName("message")
        val message: String?
    )

    /**
     * A category; children is a list of strings while parent is a single string, and company
     * embeds the full Company object.
     */
    data class Category(
        @SerializedName("children")
        val children: List<String>?,
        @SerializedName("color")
        val color: String?,
        @SerializedName("company")
        val company: Company?,
        @SerializedName("customOrder")
        val customOrder: Int?,
        @SerializedName("dateCreated")
        val dateCreated: String?,
        @SerializedName("filterNotificationText")
        val filterNotificationText: List<Any?>?,
        @SerializedName("_id")
        val id: String?,
        @SerializedName("imageUrl")
        val imageUrl: String?,
        @SerializedName("isDeleted")
        val isDeleted: Boolean?,
        @SerializedName("isVisible")
        val isVisible: Boolean?,
        @SerializedName("keyWords")
        val keyWords: String?,
        @SerializedName("names")
        val names: List<Name>?,
        @SerializedName("parent")
        val parent: String?,
        @SerializedName("showFilterNotification")
        val showFilterNotification: Boolean?
    )

    /**
     * Product list response with the same data and error wrapping as the category response.
     */
    data class ProductsResponse(
        @SerializedName("data") val data: ProductData?,
        @SerializedName("error") val error: Int?
    )

    /**
     * The context key holds the list of products.
     */
    data class ProductData(
        @SerializedName("code") val code: Int?,
        @SerializedName("context") val context: List<Product>?,
        @SerializedName("message") val message: String?
    )

    /**
     * A product with its articles, embedding full Category and Company objects, so one product can
     * carry a company both directly and through its category. keyWords here is Any?, whereas
     * Category types it as String?.
     */
    data class Product(
        @SerializedName("articles") val articles: List<Article>?,
        @SerializedName("category") val category: Category?,
        @SerializedName("company") val company: Company?,
        @SerializedName("customOrder") val customOrder: Int?,
        @SerializedName("dateCreated") val dateCreated: String?,
        @SerializedName("descriptions") val descriptions: List<Name>?,
        @SerializedName("_id") val id: String?,
        @SerializedName("imageUrl") val imageUrl: String?,
        @SerializedName("isDeleted") val isDeleted: Boolean?,
        @SerializedName("isVisible") val isVisible: Boolean?,
        @SerializedName("keyWords") val keyWords: Any?,
        @SerializedName("metaData") val metaData: List<String>?,
        @SerializedName("names") val names: List<Name>?,
        @SerializedName("nickNames") val nickNames: List<Name>?,
        @SerializedName("salesCustomOrder") val salesCustomOrder: Int?
    )


    /**
     * Localized text as a language and value pair, used for names, nicknames and descriptions
     * across products, categories, articles and receipt items.
     */
    data class Name(
        @SerializedName("language") val language: String?,
        @SerializedName("value") val value: String?
    )

    // Root response data
    data class ReceiptsResponse(
        @SerializedName("data") val data: ReceiptsData?,
        @SerializedName("error") val error: Int?
    )

    /**
     * A sellable article of a product, with integer price and discount fields; bundle, gift and
     * vat values stay untyped as Gson produces them.
     */
    data class Article(
        @SerializedName("blackList") val blackList: List<Any?>?,
        @SerializedName("bundleAmount") val bundleAmount: Any?,
        @SerializedName("bundlePrice") val bundlePrice: Any?,
        @SerializedName("codeType") val codeType: Any?,
        @SerializedName("discount") val discount: Int?,
        @SerializedName("discountPrice") val discountPrice: Int?,
        @SerializedName("discountTicket") val discountTicket: Any?,
        @SerializedName("discountType") val discountType: String?,
        @SerializedName("forSubscriptions") val forSubscriptions: List<Any?>?,
        @SerializedName("giftPrice") val giftPrice: Any?,
        @SerializedName("_id") val id: String?,
        @SerializedName("ingredients") val ingredients: List<Ingredient>?,
        @SerializedName("isDeleted") val isDeleted: Boolean?,
        @SerializedName("isVisible") val isVisible: Boolean?,
        @SerializedName("names") val names: List<Name>?,
        @SerializedName("price") val price: Int?,
        @SerializedName("vat") val vat: Any?,
        @SerializedName("whiteList") val whiteList: List<Any?>?
    )

    /**
     * Ingredient of an article; amount is a Double and alcoholVolume a Float, both nullable.
     */
    data class Ingredient(
        @SerializedName("alcoholVolume") val alcoholVolume: Float?,
        @SerializedName("amount") val amount: Double?,
        @SerializedName("ignoreStockAmount") val ignoreStockAmount: Boolean?,
        @SerializedName("ingredient") val ingredient: String?,
        @SerializedName("price") val price: Int?
    )


// Nested data classes for receipt responses.
   data class ReceiptsData (
       @field:SerializedName("code") val code:Int?,
       @field:SerializedName("context") val context: List<ReceiptsResponseBody>?,
       @field:SerializedName("message") val message:String?
   )

   /**
    * Single-receipt response; unlike ReceiptsResponse its context is one ReceiptsResponseBody
    * rather than a list.
    */
   data class ReceiptResponse(
      @field:SerializedName("data") val data:ReceiptData?,
      @field:SerializedName("error") val error:Int?
   )

    /**
     * The context key holds one receipt body, or null when the key is missing.
     */
    data class ReceiptData (
        @field:SerializedName("code") val code:Int?,
        @field:SerializedName("context") val context: ReceiptsResponseBody?,
        @field:SerializedName("message") val message:String?
    )

    /**
     * A receipt with its order lines and payments; only id carries an annotation, the other keys
     * match property names. Because some parameters have no default, Gson builds it without
     * running the constructor, so revertObject ends up null when its key is missing, through field
     * defaults rather than the Kotlin default value.
     */
    data class ReceiptsResponseBody (
       @field:SerializedName("_id") val id: String,
       val company: Company,
       val dateCreated: String,
       val type: String,
       val clientType: String,
       val customer: Customer,
       val isDeleted: Boolean,
       val orderLines: List<OrderLine>,
       val payments: List<Payment>,
       val orderPoint: Any? = null,
       val orderNumber: String,
       val cardToken: String,
       val isOpen: Boolean,
       val payformToken: String,
       val isPrinted: Boolean,
       val orderCode: String,
       val seatInfo: SeatInfo,
       val dateModified: String,
       val hasGifts: Boolean,
       val revertObject: RevertObject? = null
    )


    /**
     * Links a revert to the original receipt and its order lines, with the reverted amount as a
     * nullable Int.
     */
    data class RevertObject (
        val originalOrderlines: List<String>?,
        val originalReceipt: String?,
        val revertedAmount:  Int?
    )

    /**
     * Customer contact fields, all non-null strings.
     */
    data class Customer (
        val id: String,
        val email: String,
        val firstName: String,
        val lastName: String
    )

    /**
     * One payment; amount is a Long like the order line prices, and reverts stays an untyped list.
     */
    data class Payment (
        val type: String,
        val amount:  Long,
        val transaction: Any? = null,
        val id: String,
        val reverts: List<Any>
    )

    /**
     * Seat position as three strings, so block, row and seat compare as text, not numbers.
     */
    data class SeatInfo (
        val block: String,
        val row: String,
        val seat: String
    )

    /**
     * Wraps only a Settings object, reusing the company settings type for this response.
     */
    data class AudienceStandResponse(
        val settings: Settings
    )
}
