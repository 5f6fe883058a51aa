/*
 * Purchase ingredient; every field defaults to null, so a no-argument constructor exists.
 */
package com.caltetra.liiga.models

data class MobilePurchaseIngredient(
    val id: String? = null,
    val vatPercentage: Float? = null,
    val price: Int? = null,
    val name: String? = null
)
