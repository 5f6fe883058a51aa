/*
 * Holds a list of products and extends CacheableResponseBase.
 */
package com.caltetra.liiga.models

data class ProductsResponse(val products: List<Product>) : CacheableResponseBase()
