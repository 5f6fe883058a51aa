/*
 * Returns a reversed copy when reverse is true, otherwise the same list.
 */
@file:JvmName("ListExtensionsKt")

package com.caltetra.liiga.core.extensions

fun <T> List<T>.reverseIf(reverse: Boolean): List<T> {
    return if (reverse) {
        reversed()
    } else this
}
