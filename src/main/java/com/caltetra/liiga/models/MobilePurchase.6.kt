package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection without Kotlin's null checks, so a key missing from the
 * JSON leaves a non-null property such as company holding null at runtime.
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
    data class ReceiptProduct(
        val id: String,

        val category: String,

        val names: List<Name>
    )

    data class ReceiptIngredient(
        val ingredient: String,

        val names: List<Name>,

        val amount: Double,

        val vat: Float,

        val vatId: String,

        val price: Int
    )

    data class Status(
        val state: String,

        val date: String,

        val id: String,
    )

    /**
     * Both parts are nullable, so callers must check data and error separately.
     */
    data class CategoriesResponse(
        @SerializedName("data")
        val data: CategoryData?,
        @SerializedName("error")
        val error: Int?
    )

    data class CategoryData(
        @SerializedName("code")
        val code: Int?,
        @SerializedName("context")
        val context: List<Category>?,
        @SerializedName("message")
        val message: String?
    )

    /**
     * Every field is nullable, so a category with any keys absent still parses; each read needs a
     * null check.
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
}
