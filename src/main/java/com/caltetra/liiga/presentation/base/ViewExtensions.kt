/*
 * Sets a view's top padding either from the top system-bar inset each time insets are applied, or
 * to a fixed value just before the next draw. Left, right and bottom padding are kept.
 */
package com.caltetra.liiga.presentation.base

import android.os.Build
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnPreDraw

fun View.adjustTopPadding() {

  ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      val statusBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
      this.setPadding(this.paddingLeft, statusBars.top, this.paddingRight, this.paddingBottom)
    } else {
      val statusBarHeight = insets.systemWindowInsetTop
      this.setPadding(this.paddingLeft, statusBarHeight, this.paddingRight, this.paddingBottom)
    }
    // The insets are returned as received, not consumed.
    insets
  }
}

fun View.adjustTopPaddingOnPreDraw(topPadding: Int) {
  this.doOnPreDraw {
    this.setPadding(this.paddingLeft, topPadding, this.paddingRight, this.paddingBottom)
  }
}
