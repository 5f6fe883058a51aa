package com.caltetra.liiga.core.exceptions

import androidx.annotation.StringRes

/**
 * An error that carries its own user-facing message resource.
 */
interface HasMessage {
    @get:StringRes
    val errorMessageResId: Int
}
