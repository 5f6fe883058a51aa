package com.caltetra.liiga.presentation.ui.gamedetails.stats

import android.view.View

/**
 * One button of a single-select group such as the stats selector. The binding disables the
 * button already chosen, so only a tap on another button reaches [listener].
 */
fun View.setSingleSelectListener(listener: () -> Unit) {
    setOnClickListener { listener() }
}
