package com.caltetra.liiga.models

import kc.c_2

/**
 * Only a namespace: the nested classes are not inner, so they hold no reference to a
 * MobilePurchase instance.
 */
class MobilePurchase {

    // Root response data
    data class ReceiptsResponse(
        @c_2("data") val data: ReceiptsData?,
        @c_2("error") val error: Int?
    )

    /**
     * Fields typed Any? have no fixed type, so callers must check the runtime type before using
     * them.
     */
    data class Article(
        @c_2("blackList") val blackList: List<Any?>?,
        @c_2("bundleAmount") val bundleAmount: Any?,
        @c_2("bundlePrice") val bundlePrice: Any?,
        @c_2("codeType") val codeType: Any?,
        @c_2("discount") val discount: Int?,
        @c_2("discountPrice") val discountPrice: Int?,
        @c_2("discountTicket") val discountTicket: Any?,
        @c_2("discountType") val discountType: String?,
        @c_2("forSubscriptions") val forSubscriptions: List<Any?>?,
        @c_2("giftPrice") val giftPrice: Any?,
        @c_2("_id") val id: String?,
        @c_2("ingredients") val ingredients: List<Ingredient>?,
        @c_2("isDeleted") val isDeleted: Boolean?,
        @c_2("isVisible") val isVisible: Boolean?,
        @c_2("names") val names: List<Name>?,
        @c_2("price") val price: Int?,
        @c_2("vat") val vat: Any?,
        @c_2("whiteList") val whiteList: List<Any?>?
    )

    /**
     * price is Int while amount is Double, so multiplying them needs an explicit conversion.
     */
    data class Ingredient(
        @c_2("alcoholVolume") val alcoholVolume: Float?,
        @c_2("amount") val amount: Double?,
        @c_2("ignoreStockAmount") val ignoreStockAmount: Boolean?,
        @c_2("ingredient") val ingredient: String?,
        @c_2("price") val price: Int?
    )

}
