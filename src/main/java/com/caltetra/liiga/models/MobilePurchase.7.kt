package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

class MobilePurchase{

    /**
     * Either field may be absent, so callers must null-check both.
     */
    data class ProductsResponse(
        @SerializedName("data") val data: ProductData?,
        @SerializedName("error") val error: Int?
    )

    data class ProductData(
        @SerializedName("code") val code: Int?,
        @SerializedName("context") val context: List<Product>?,
        @SerializedName("message") val message: String?
    )

    /**
     * Every field is nullable because Gson fills them reflectively and leaves missing keys null,
     * skipping Kotlin's null checks. keyWords is Any?, so it holds whatever JSON shape arrives:
     * map, list or primitive.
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
     * One localized string; lists of these carry one value per language.
     */
    data class Name(
        @SerializedName("language") val language: String?,
        @SerializedName("value") val value: String?
    )
}
