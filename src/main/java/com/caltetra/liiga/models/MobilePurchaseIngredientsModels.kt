/*
 * Holds the nullable data classes for a purchase-items response: Response wraps Data, and Data's
 * context list holds one Context entry per item, each with MobilePurchase.Name lists and a nested
 * Vat record.
 */
package com.caltetra.liiga.models

class MobilePurchaseIngredientsModels {

    data class Response(
        val data: Data?,
        val error: Int?
    )

    data class Data(
        val code: Int?,
        val context: List<Context>?,
        val message: String?
    )

    /**
     * Every field here is nullable, including the lists, so readers must handle each value being
     * absent.
     */
    data class Context(
        val _id: String?,
        val alcoholVolume: Float?,
        val amount: Int?,
        val customOrder: Int?,
        val dateCreated: String?,
        val descriptions: List<Any>?,
        val ignoreStockAmount: Boolean?,
        val isDeleted: Boolean?,
        val keyWords: Any?,
        val names: List<MobilePurchase.Name>?,
        val unitPrice: Int?,
        val vat: Vat?
    )

    data class Vat(
        val _id: String?,
        val names: List<MobilePurchase.Name>?,
        val vatPercentage: Float?
    )
}
