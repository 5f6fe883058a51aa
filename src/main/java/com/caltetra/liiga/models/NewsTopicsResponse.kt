/*
 * Wraps a list of news topics in a response type that extends CacheableResponseBase.
 */
package com.caltetra.liiga.models

data class NewsTopicsResponse(val topics: List<NewsTopic>) : CacheableResponseBase()
