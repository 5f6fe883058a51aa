package com.caltetra.liiga.presentation.base

import android.app.Activity
import android.graphics.Typeface
import android.view.Gravity

import androidx.core.content.a_2
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.skydoves.balloon.Balloon
import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.errors.EmptyItemVm
import com.caltetra.liiga.presentation.errors.ErrorItemViewModel

import od.c_2
import od.m_2
import od.s_2

import td.d_2

fun Fragment.notificationTooltipBalloon(
    stringResource: Int,
    textColor: Int = R.color.notification_tooltip_text_color,
    textSize: Float = 13f,
    arrowPosition: Int = 8
): Balloon {
    // requireContext() and viewLifecycleOwner are both read while building, so call this only
    // while the fragment is attached and its view exists; otherwise they throw
    // IllegalStateException.
    return Balloon.a_2(requireContext())
        .d1(Int.MIN_VALUE)
        .C1(requireContext().getString(stringResource))
        .H1(textSize)
        .D1(a_2.c(requireContext(), textColor))
        .U0(12)
        .R0(od.a_2.TOP)
        .T0(c_2.ALIGN_ANCHOR)
        .K1(Int.MIN_VALUE)
        .d1(Int.MIN_VALUE)
        .z1(12)
        .v1(16)
        .H1(14f)
        .l1(true)
        .r1(4f)
        .q1(a_2.c(requireContext(), R.color.notification_tooltip_overlay_color))
        .Y0(12f)
        .Q0(1f)
        .m1(viewLifecycleOwner)
        .G1(stringResource)
        .V0(a_2.c(requireContext(), R.color.notification_tooltip_background))
        .X0(m_2.FADE)
        .A1("notification_tooltip_shown")
        .B1(1)
        .a()
}

fun Activity.statsTooltipBalloon(
    stringResource: Int,
    textColor: Int = R.color.notification_tooltip_text_color,
    textSize: Float = 13f,
    arrowPosition: Int = 8
): Balloon {
    // Built from the Activity itself, so no fragment view is needed. The string and colors are
    // resolved once, at build time.
    return Balloon.a_2(this)
        .d1(Int.MIN_VALUE)
        .a1(true)
        .C1(getString(stringResource))
        .H1(textSize)
        .J1(Typeface.DEFAULT_BOLD)
        .D1(a_2.c(this, textColor))
        .L1(1f)
        .k1(false)
        .z1(12)
        .f1(a_2.e(this, R.drawable.ic_rotate_device))
        .g1(s_2.TOP)
        .e1(R.color.notification_tooltip_text_color)
        .i1(62)
        .v1(16)
        .H1(16f)
        .l1(true)
        .s1(d_2.a)
        .q1(a_2.c(this, R.color.notification_tooltip_overlay_color))
        .Y0(12f)
        .Q0(1f)
        .G1(stringResource)
        .V0(a_2.c(this, R.color.notification_tooltip_background))
        .X0(m_2.FADE)
        .A1("stats_tooltip_shown")
        .B1(1)
        .a()
}

/**
 * Create Balloon tooltip with liiga font as default
 */
fun Fragment.createLiigaBalloon(
    stringResource: Int,
    textColor: Int = R.color.tooltip_text_color,
    textSize: Float = 13f,
    arrowPosition: Int = 12,
    lineSpacing: Float = 1f
): Balloon =
    Balloon.a_2(requireContext()).d1(Int.MIN_VALUE)
        .C1(requireContext().getString(stringResource))
        .E1(textColor)
        .I1(R.font.font_app_medium)
        .H1(textSize)
        .F1(Gravity.START)
        .T0(c_2.ALIGN_ANCHOR)
        .U0(10)
        .S0(0.5f)
        .t1(arrowPosition)
        .n1(24)
        .Y0(8f)
        .L1(lineSpacing)
        .W0(R.color.tooltip_background)
        .X0(m_2.FADE)
        .b1(true)
        .Z0(true)
        .c1(false)
        .m1(viewLifecycleOwner)
        .a()

/**
 * Grid where Error and Empty list items take the whole row and other items their own row span
 */
fun Fragment.initListItemVmGridLayoutManager(
    vmAdapter: ListItemVmAdapter,
    spanCount: Int = 2
): RecyclerView.p_2 =
    GridLayoutManager(context, spanCount).apply {
        // Error and empty placeholders fill the whole row; other items take their rowSpan, and 1
        // if dataSource is null. With spanCount 2, two rowSpan-1 items share a row.
        // GridLayoutManager rejects a rowSpan larger than spanCount.
        C(object : GridLayoutManager.b_2() {
            override fun getSpanSize(position: Int): Int =
                when (vmAdapter.dataSource?.get(position)) {
                    is ErrorItemViewModel, is EmptyItemVm -> spanCount
                    else -> vmAdapter.dataSource?.get(position)?.rowSpan ?: 1
                }
        })
    }
