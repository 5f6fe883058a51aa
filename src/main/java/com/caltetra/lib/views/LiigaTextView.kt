package com.caltetra.lib.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The app's text view, used by layouts and as the toolbar title. It is a plain AppCompatTextView,
 * so text appearance, tint and compat attributes work as they do there.
 */
class LiigaTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr)
