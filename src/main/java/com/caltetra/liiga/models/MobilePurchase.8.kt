package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

/**
 * Only a namespace: the nested classes are not inner, so they hold no reference to a
 * MobilePurchase instance.
 */
class MobilePurchase {

    // Root response data
    data class ReceiptsResponse(
        @SerializedName("data") val data: ReceiptsData?,
        @SerializedName("error") val error: Int?
    )

    /**
     * Fields typed Any? have no fixed type, so callers must check the runtime type before using
     * them.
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
     * price is Int while amount is Double, so multiplying them needs an explicit conversion.
     */
    data class Ingredient(
        @SerializedName("alcoholVolume") val alcoholVolume: Float?,
        @SerializedName("amount") val amount: Double?,
        @SerializedName("ignoreStockAmount") val ignoreStockAmount: Boolean?,
        @SerializedName("ingredient") val ingredient: String?,
        @SerializedName("price") val price: Int?
    )

}
