/*
 * Turns the first occurrence of urlText in the TextView's current text into a clickable span drawn
 * in linkColor that runs onLinkClicked. It then enables link movement so the span receives
 * touches.
 */
@file:JvmName("TextViewExtensionsKt")

package com.caltetra.liiga.core.extensions

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

fun TextView.createLink(
    urlText: String,
    linkColor: Int = Color.WHITE,
    onLinkClicked: () -> Unit
) {
    val spannableWithUrl = SpannableString(this.text)
    val clickSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onLinkClicked()
        }

        // The color is set after super, which applies the default link color and underline, so
        // linkColor takes precedence.
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = linkColor
        }
    }
    val spanStart = spannableWithUrl.toString().indexOf(urlText)
    // If the text does not contain urlText, the view is left unchanged.
    if (spanStart == -1) {
        return
    }
    val spanEnd = spanStart + urlText.length
    spannableWithUrl.setSpan(clickSpan, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = linkColor
    setText(spannableWithUrl, TextView.BufferType.SPANNABLE)
}
