/*
 * Gives subclasses a held Context and a helper that turns string resource IDs into text.
 */
package com.caltetra.liiga.core.features.base

import android.content.Context

import androidx.annotation.StringRes

abstract class FormatterBase(protected val ctx: Context) {
  fun stringResIntToString(@StringRes stringRes: Int): String {
    return ctx.getString(stringRes)
  }
}
