package zd

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * A link movement method that hands the tapped span to [onSpanClick] instead of letting the span
 * open itself. With no handler set it behaves as a plain [LinkMovementMethod].
 */
class SpanClickMovementMethod : LinkMovementMethod() {

    var onSpanClick: ((Any) -> Unit)? = null

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val handler = onSpanClick
        if (handler != null && event.action == MotionEvent.ACTION_UP) {
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            val layout = widget.layout
            if (layout != null) {
                val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
                val span = buffer.getSpans(offset, offset, ClickableSpan::class.java).firstOrNull()
                if (span != null) {
                    handler(span)
                    return true
                }
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
