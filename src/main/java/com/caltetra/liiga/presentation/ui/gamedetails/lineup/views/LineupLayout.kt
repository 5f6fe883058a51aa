/*
 * Places player and logo children on a rink-shaped area, with home players hanging down from the
 * top and away players standing up from the bottom. Each child's role comes from its LayoutParams,
 * which generateLayoutParams fills from an XML attribute. onLayout then measures each visible
 * child and places it at fixed fractions of this view's measured width and height, so child sizes
 * depend only on this view's already measured size. Children with foreign params or an unknown
 * role are logged and left unplaced.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.lineup.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.caltetra.liiga.R
import timber.log.Timber

class LineupLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Role codes match the integer set on each child in XML: home roles are positive and each away
     * role is the negation of its home counterpart, so zero and null match nothing.
     */
    companion object {
        const val ROLE_HOME_GOALIE = 1
        const val ROLE_HOME_LEFT_DEFENCE = 2
        const val ROLE_HOME_RIGHT_DEFENCE = 3
        const val ROLE_HOME_LEFT_WING = 4
        const val ROLE_HOME_CENTER = 5
        const val ROLE_HOME_RIGHT_WING = 6
        const val HOME_LOGO = 7

        const val ROLE_AWAY_GOALIE = -1
        const val ROLE_AWAY_LEFT_DEFENCE = -2
        const val ROLE_AWAY_RIGHT_DEFENCE = -3
        const val ROLE_AWAY_LEFT_WING = -4
        const val ROLE_AWAY_CENTER = -5
        const val ROLE_AWAY_RIGHT_WING = -6
        const val AWAY_LOGO = -7

        /**
         * Fractions of measured height or width; home heights give a top edge, away heights a
         * bottom edge, and each away height fraction is one minus its home one, e.g. .032 and
         * .968, .34 and .66.
         */
        private const val HOME_GOALIE_TOP_Y_P = .032f

        private const val HOME_DEFENCE_TOP_Y_P = .17f
        /**
         * About 0.1, mirroring the other defender's .9 edge from the opposite side; home left
         * positions sit on the viewer's right and away left positions on the viewer's left.
         */
        private const val HOME_RIGHT_DEFENCE_LEFT_P = .100000024f
        private const val HOME_LEFT_DEFENCE_RIGHT_P = .9f

        private const val HOME_ATTACK_TOP_Y_P = .34f
        private const val HOME_LEFT_WING_RIGHT_P = .985f
        private const val HOME_RIGHT_WING_LEFT_P = .014999986f

        private const val HOME_LOGO_TOP = .13f

        private const val AWAY_GOALIE_BOTTOM_Y_P = .968f

        private const val AWAY_DEFENCE_BOTTOM_Y_P = .83f
        private const val AWAY_LEFT_DEFENCE_LEFT_P = .100000024f
        private const val AWAY_RIGHT_DEFENCE_RIGHT_P = .9f

        private const val AWAY_ATTACK_BOTTOM_Y_P = .65999997f
        private const val AWAY_RIGHT_WING_RIGHT_P = .985f
        private const val AWAY_LEFT_WING_LEFT_P = .014999986f

        private const val AWAY_LOGO_BOT = .87f
    }

    /**
     * Defers to the base check; children whose params are not this class's LayoutParams are later
     * skipped in onLayout with a warning.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        return super.checkLayoutParams(p)
    }

    /**
     * Default params carry a null role, so a child added without XML params is measured and then
     * reported as an invalid role.
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        return LayoutParams(0, 0)
    }

    /**
     * Reads the role from the first attribute of the LineupLayout_LayoutParams styleable; a
     * missing attribute yields 0 and a null attrs leaves the role null, and neither matches any
     * role constant.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        var typeInt: Int? = null
        if (attrs != null) {
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.LineupLayout_LayoutParams,
                0,
                0
            ).let { typeArray ->
                try {
                    typeInt = typeArray.getInteger(0, 0)
                } finally {
                    // Recycling in finally returns the TypedArray even when reading the integer
                    // throws.
                    typeArray.recycle()
                }
            }
        }

        return LayoutParams(context, attrs, typeInt)
    }

    /**
     * Uses the measured size rather than the left, top, right and bottom arguments; x positions
     * are offset by the left padding while y positions are fractions of the full height from the
     * top edge.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val l = super.getPaddingLeft()
        val width = super.getMeasuredWidth()
        val height = super.getMeasuredHeight()

        // Player cells are a third of the width and a sixth of the height: at 900 by 1800 a player
        // may be at most 300 by 300 and a logo 450 by 450.
        val columnWidth = width / 3
        val rowHeight = height / 6

        val childCount = super.getChildCount()
        
        
        for (i in 0 until childCount) {
            val child: View = super.getChildAt(i)
            val lp =
                child.layoutParams
            // GONE children are neither measured nor placed, while INVISIBLE ones still get their
            // spot.
            val role: Int?
            if (child.visibility != GONE) {
                // Only this class's LayoutParams carry a role; other children are logged and
                // skipped before measuring.
                if (lp is LayoutParams) {
                    role = lp.role
                } else {
                    Timber.w("Invalid layout params. Ignore child: %s", child)
                    continue
                }

                // Logos get half the width and a quarter of the height; AT_MOST lets every child
                // be smaller than its bound.
                if (role == HOME_LOGO || role == AWAY_LOGO) {
                    child.measure(
                        MeasureSpec.makeMeasureSpec(width / 2, MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(height / 4, MeasureSpec.AT_MOST)
                    )
                } else {
                    child.measure(
                        MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(rowHeight, MeasureSpec.AT_MOST)
                    )
                }

                // The home goalie is centred horizontally with its top at 3.2% of the height:
                // height 1800 puts the top at 57.
                if (role == ROLE_HOME_GOALIE) {
                    val t: Int = (height * HOME_GOALIE_TOP_Y_P).toInt()
                    val cX: Int = l + width / 2

                    child.layout(
                        cX - child.measuredWidth / 2, t,
                        cX + child.measuredWidth / 2, t + child.measuredHeight
                    )
                } else if (role == ROLE_HOME_LEFT_DEFENCE) {
                    val t: Int = (height * HOME_DEFENCE_TOP_Y_P).toInt()
                    // The fraction gives this child's right edge: width 900 puts it at 810, so a
                    // 250-wide child spans 560 to 810, with its top at 1800 * .17 = 306.
                    val cX: Int = l + (width * HOME_LEFT_DEFENCE_RIGHT_P).toInt()

                    child.layout(
                        cX - child.measuredWidth, t,
                        cX, t + child.measuredHeight
                    )
                } else if (role == ROLE_HOME_RIGHT_DEFENCE) {
                    val t: Int = (height * HOME_DEFENCE_TOP_Y_P).toInt()
                    val cX: Int = l + (width * HOME_RIGHT_DEFENCE_LEFT_P).toInt()

                    child.layout(
                        cX, t,
                        cX + child.measuredWidth, t + child.measuredHeight
                    )
                } else if (role == ROLE_HOME_LEFT_WING) {
                    val t: Int = (height * HOME_ATTACK_TOP_Y_P).toInt()
                    val cX: Int = l + (width * HOME_LEFT_WING_RIGHT_P).toInt()

                    child.layout(
                        cX - child.measuredWidth, t,
                        cX, t + child.measuredHeight
                    )
                } else if (role == ROLE_HOME_CENTER) {
                    val t: Int = (height * HOME_ATTACK_TOP_Y_P).toInt()
                    val cX: Int = l + width / 2

                    child.layout(
                        cX - child.measuredWidth / 2, t,
                        cX + child.measuredWidth / 2, t + child.measuredHeight
                    )
                } else if (role == ROLE_HOME_RIGHT_WING) {
                    val t: Int = (height * HOME_ATTACK_TOP_Y_P).toInt()
                    val cX: Int = l + (width * HOME_RIGHT_WING_LEFT_P).toInt()

                    child.layout(
                        cX, t,
                        cX + child.measuredWidth, t + child.measuredHeight
                    )
                } else if (role == HOME_LOGO) {
                    val t: Int = (height * HOME_LOGO_TOP).toInt()
                    val cX: Int = l + width / 2

                    child.layout(
                        cX - child.measuredWidth / 2, t,
                        cX + child.measuredWidth / 2, t + child.measuredHeight
                    )
                } else if (role == ROLE_AWAY_GOALIE) {
                    // Away rows are anchored by their bottom edge and extend upward from b: height
                    // 1800 puts the goalie's bottom at 1742.
                    val b: Int = (height * AWAY_GOALIE_BOTTOM_Y_P).toInt()
                    val cX: Int = l + width / 2

                    child.layout(
                        cX - child.measuredWidth / 2, b - child.measuredHeight,
                        cX + child.measuredWidth / 2, b
                    )
                } else if (role == ROLE_AWAY_LEFT_DEFENCE) {
                    val b: Int = (height * AWAY_DEFENCE_BOTTOM_Y_P).toInt()
                    val cX: Int = l + (width * AWAY_LEFT_DEFENCE_LEFT_P).toInt()
                    child.layout(
                        cX, b - child.measuredHeight,
                        cX + child.measuredWidth, b
                    )
                } else if (role == ROLE_AWAY_RIGHT_DEFENCE) {
                    val b: Int = (height * AWAY_DEFENCE_BOTTOM_Y_P).toInt()
                    val cX: Int = l + (width * AWAY_RIGHT_DEFENCE_RIGHT_P).toInt()

                    child.layout(
                        cX - child.measuredWidth, b - child.measuredHeight,
                        cX, b
                    )
                } else if (role == ROLE_AWAY_LEFT_WING) {
                    val b: Int = (height * AWAY_ATTACK_BOTTOM_Y_P).toInt()
                    val cX: Int = l + (width * AWAY_LEFT_WING_LEFT_P).toInt()

                    child.layout(
                        cX, b - child.measuredHeight,
                        cX + child.measuredWidth, b
                    )
                } else if (role == ROLE_AWAY_CENTER) {
                    val b: Int = (height * AWAY_ATTACK_BOTTOM_Y_P).toInt()
                    val cX: Int = l + width / 2

                    child.layout(
                        cX - child.measuredWidth / 2, b - child.measuredHeight,
                        cX + child.measuredWidth / 2, b
                    )
                } else if (role == ROLE_AWAY_RIGHT_WING) {
                    val b: Int = (height * AWAY_ATTACK_BOTTOM_Y_P).toInt()
                    val cX: Int = l + (width * AWAY_RIGHT_WING_RIGHT_P).toInt()

                    child.layout(
                        cX - child.measuredWidth, b - child.measuredHeight,
                        cX, b
                    )
                } else if (role == AWAY_LOGO) {
                    // The away logo's bottom sits at 87% of the height, mirroring the home logo's
                    // top at 13%.
                    val b: Int = (height * AWAY_LOGO_BOT).toInt()
                    val cX: Int = l + width / 2

                    val left = cX - child.measuredWidth / 2
                    val right = cX + child.measuredWidth / 2
                    child.layout(
                        left, b - child.measuredHeight,
                        right, b
                    )
                } else {
                    // An unknown or null role leaves the child measured but not positioned in this
                    // pass.
                    Timber.e("Invalid role: %s", role)
                }
            }
        }
    }

    /**
     * Child params holding the role code; the role is null when built from a width and height or
     * from XML without a role, and onLayout treats null as invalid.
     */
    class LayoutParams : ViewGroup.LayoutParams {
        val role: Int?

        constructor(context: Context, attrs: AttributeSet) : this(context, attrs, null)

        constructor(context: Context, attrs: AttributeSet?, role: Int?) : super(context, attrs) {
            this.role = role
        }

        constructor(width: Int, height: Int) : super(width, height) {
            this.role = null
        }
    }
}
