@file:JvmName("BooleanExtensionsKt")

package com.caltetra.liiga.core.extensions

/**
 * @return 0 for false and 1 for true
 */
@JvmName("toInt")
fun Boolean.toInt() = if (this) 1 else 0

/**
 * @return "0" for false and "1" for true
 */
fun Boolean.toStringInt(): String {
    // Built on toInt, so the string and integer forms always agree.
    return toInt().toString()
}
