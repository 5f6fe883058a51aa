/*
 * Carries one product's catalog data, with every constructor field optional, plus a mutable
 * quantity.
 */
package com.caltetra.liiga.models

data class MobilePurchaseProduct(
        val id: String? = null,
        val name: String? = null,
        val imageUrl: String? = null,
        val description: String? = null,
        val priceText: String? = null,
        val categoryId: String? = null,
        val price: Double? = null,
        val isAgeRestricted: Boolean = false,
        val vatPrice: Double? = null,
        val isDiscounted: Boolean? = false,
        val discount: Int? = 0
) {

    /**
     * Defaults to 1; because it is declared outside the constructor, equals, hashCode, toString
     * and copy ignore it.
     */
    var amount: Int = 1
}
