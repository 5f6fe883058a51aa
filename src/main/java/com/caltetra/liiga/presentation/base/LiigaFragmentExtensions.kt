/*
 * Builds Balloon tooltips with the app's colours and sizes, and sets up a grid layout for lists of
 * ListItemViewModel items. The notification and stats tooltips are stored under a preference name
 * with a show count of 1, so once one has been shown, later show calls do nothing and callers need
 * not track this themselves. The Liiga balloon has no such limit and is dismissed by any touch.
 * The grid lookup reads the adapter's current dataSource on every layout pass, so it follows list
 * updates without being rebuilt.
 */
package com.caltetra.liiga.presentation.base

import android.app.Activity
import android.graphics.Typeface
import android.view.Gravity

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.skydoves.balloon.Balloon
import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.errors.EmptyItemVm
import com.caltetra.liiga.presentation.errors.ErrorItemViewModel

import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.IconGravity
import com.skydoves.balloon.ArrowOrientation

import com.skydoves.balloon.overlay.BalloonOverlayOval

/**
 * Call this only while the fragment is attached and has a view. requireContext throws when the
 * fragment is detached, and viewLifecycleOwner throws before onCreateView or after onDestroyView.
 * Tying the balloon to the view lifecycle dismisses it when the view is torn down.
 */
fun Fragment.notificationTooltipBalloon(
    stringResource: Int,
    textColor: Int = R.color.notification_tooltip_text_color,
    textSize: Float = 13f,
    arrowPosition: Int = 8
): Balloon {
    // A height and width of Int.MIN_VALUE let the balloon size itself to its text. The arrow
    // points up from the balloon's top edge, aligned to the anchor, and the overlay darkens the
    // screen around the anchor with a small padding. Because of the preference
    // "notification_tooltip_shown" and a show count of 1, any later balloon built with this name
    // will not appear again.
    return Balloon.Builder(requireContext())
        .setHeight(Int.MIN_VALUE)
        .setText(requireContext().getString(stringResource))
        .setTextSize(textSize)
        .setTextColor(ContextCompat.getColor(requireContext(), textColor))
        .setArrowSize(12)
        .setArrowOrientation(ArrowOrientation.TOP)
        .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        .setWidth(Int.MIN_VALUE)
        .setHeight(Int.MIN_VALUE)
        .setPaddingVertical(12)
        .setPaddingHorizontal(16)
        .setTextSize(textSize)
        .setIsVisibleOverlay(true)
        .setOverlayPadding(4f)
        .setOverlayColor(ContextCompat.getColor(requireContext(), R.color.notification_tooltip_overlay_color))
        .setCornerRadius(12f)
        .setAlpha(1f)
        .setLifecycleOwner(viewLifecycleOwner)
        .setTextResource(stringResource)
        .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.notification_tooltip_background))
        .setBalloonAnimation(BalloonAnimation.FADE)
        .setPreferenceName("notification_tooltip_shown")
        .setShowCounts(1)
        .build()
}

/**
 * Takes an Activity context, so it can be built where no fragment exists.
 */
fun Activity.statsTooltipBalloon(
    stringResource: Int,
    textColor: Int = R.color.notification_tooltip_text_color,
    textSize: Float = 13f,
    arrowPosition: Int = 8
): Balloon {
    // Spans the full width with no arrow, an icon above the text and an oval cut-out in the
    // overlay around the anchor, and tapping the overlay dismisses it. Its show count is tracked
    // under "stats_tooltip_shown", separately from the notification tooltip.
    return Balloon.Builder(this)
        .setHeight(Int.MIN_VALUE)
        .setDismissWhenOverlayClicked(true)
        .setText(getString(stringResource))
        .setTextSize(textSize)
        .setTextTypeface(Typeface.DEFAULT_BOLD)
        .setTextColor(ContextCompat.getColor(this, textColor))
        .setWidthRatio(1f)
        .setIsVisibleArrow(false)
        .setPaddingVertical(12)
        .setIconDrawable(ContextCompat.getDrawable(this, R.drawable.ic_rotate_device))
        .setIconGravity(IconGravity.TOP)
        .setIconColorResource(R.color.notification_tooltip_text_color)
        .setIconSize(62)
        .setPaddingHorizontal(16)
        .setTextSize(textSize)
        .setIsVisibleOverlay(true)
        .setOverlayShape(BalloonOverlayOval)
        .setOverlayColor(ContextCompat.getColor(this, R.color.notification_tooltip_overlay_color))
        .setCornerRadius(12f)
        .setAlpha(1f)
        .setTextResource(stringResource)
        .setBackgroundColor(ContextCompat.getColor(this, R.color.notification_tooltip_background))
        .setBalloonAnimation(BalloonAnimation.FADE)
        .setPreferenceName("stats_tooltip_shown")
        .setShowCounts(1)
        .build()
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
    Balloon.Builder(requireContext()).setHeight(Int.MIN_VALUE)
        .setText(requireContext().getString(stringResource))
        .setTextColorResource(textColor)
        .setTextTypeface(R.font.font_app_medium)
        .setTextSize(textSize)
        .setTextGravity(Gravity.START)
        .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        .setArrowSize(10)
        .setArrowPosition(0.5f)
        .setPadding(arrowPosition)
        .setMarginHorizontal(24)
        .setCornerRadius(8f)
        .setWidthRatio(lineSpacing)
        .setBackgroundColorResource(R.color.tooltip_background)
        .setBalloonAnimation(BalloonAnimation.FADE)
        .setDismissWhenTouchOutside(true)
        .setDismissWhenClicked(true)
        .setFocusable(false)
        .setLifecycleOwner(viewLifecycleOwner)
        .build()

/**
 * Grid where Error and Empty list items take the whole row and other items their own row span
 */
fun Fragment.initListItemVmGridLayoutManager(
    vmAdapter: ListItemVmAdapter,
    spanCount: Int = 2
): RecyclerView.LayoutManager =
    GridLayoutManager(context, spanCount).apply {
        // Error and empty rows always take all spanCount columns. Other items take their rowSpan,
        // or 1 when dataSource is null. Example with spanCount 2: an error item fills its row, two
        // items with rowSpan 1 share a row, and an item with rowSpan 2 fills a row alone.
        setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                when (vmAdapter.dataSource?.get(position)) {
                    is ErrorItemViewModel, is EmptyItemVm -> spanCount
                    else -> vmAdapter.dataSource?.get(position)?.rowSpan ?: 1
                }
        })
    }
