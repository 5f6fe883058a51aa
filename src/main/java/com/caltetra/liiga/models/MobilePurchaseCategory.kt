/*
 * Purchase category with nullable id and name, both kept as strings.
 */
package com.caltetra.liiga.models

data class MobilePurchaseCategory(
    val id: String?,
    val name: String?
)
