/*
 * Pairs a product id with an integer count.
 */
package com.caltetra.liiga.models

data class ProductContext(val id: String, val count: Int)
