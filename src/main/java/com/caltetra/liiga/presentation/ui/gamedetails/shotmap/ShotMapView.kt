/*
 * Plots shots from a list of item models as circles over the displayed image, colored by team and
 * filled for goals. drawShot turns each ShotVm in a range of list positions into pixel coordinates
 * and stores it keyed by that position; onDraw paints all stored shots and highlights the latest
 * one. onMeasure must run first, since it builds the coordinate transformer that drawShot uses.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.shotmap

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.SparseArray
import androidx.appcompat.widget.AppCompatImageView
import com.caltetra.liiga.R
import com.caltetra.liiga.core.features.games.shotmap.ShotMapSpec
import com.caltetra.liiga.presentation.base.ListItemViewModel

class ShotMapView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) :
    AppCompatImageView(context, attrs, defStyleAttr)
{
    // Keyed by list position, so re-adding a position replaces its shot.
    private val shotsSparseArray = SparseArray<ShotView>()
    // Key of the most recently added shot, which onDraw highlights.
    private var lastIndex = 0
    private lateinit var coordinateTransformer: ShotMapSpec.CoordinateTransformer
    // Reflects only the last item drawShot handled, so a non-shot item ending the range turns the
    // highlight off.
    private var shouldHighlightShot = false

    // Non-goal shots use STROKE paints; goal paints keep the default fill style, and onDraw
    // branches on that style.
    private val homeTeamPaint =
        Paint()
            .apply {
                color = context.getColor(R.color.game_stats_home_team_progress_color)
                isAntiAlias = true
                style = Paint.Style.STROKE
                strokeWidth = 4f
            }

    private val awayTeamPaint =
        Paint()
            .apply {
                color = context.getColor(R.color.game_stats_away_team_progress_color)
                isAntiAlias = true
                style = Paint.Style.STROKE
                strokeWidth = 4f
            }

    private val homeTeamGoalPaint =
        Paint().apply {
            color = context.getColor(R.color.game_stats_home_team_progress_color)
            isAntiAlias = true
        }

    private val awayTeamGoalPaint =
        Paint().apply {
            color = context.getColor(R.color.game_stats_away_team_progress_color)
            isAntiAlias = true
        }

    private val stroke =
        Paint().apply {
            color = Color.BLACK
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = 1f
        }

    private val currentShot =
        Paint().apply {
            color = context.getColor(R.color.current_shot_color)
            isAntiAlias = true
        }

    private var currentPeriod: Short = 1

    // Adds shots for positions insertPosition through scrollToPosition inclusive, then invalidates
    // once; a null model adds nothing.
    fun drawShot(
        model: List<ListItemViewModel>?,
        insertPosition: Int,
        scrollToPosition: Int,
    ) {
        for (i in insertPosition..scrollToPosition) {
            val shot = model?.get(i)
            shouldHighlightShot = shot is ShotVm
            if (shouldHighlightShot) {
                val shotVm = shot as ShotVm
                // A shot from another period clears the map first, except when the range starts at
                // position 0, where periods accumulate.
                if (shotVm.period != currentPeriod && insertPosition != 0) {
                    removeAllShots()
                }
                // Throws if onMeasure has not yet set the transformer.
                val coordinates =
                    coordinateTransformer.transformCoordinates(
                        shotVm.shotX,
                        shotVm.shotY,
                        shotVm.isReversed,
                    )

                val shotColor =
                    if (shotVm.isHomePlayerShot) {
                        if (shotVm.isGoal) homeTeamGoalPaint else homeTeamPaint
                    } else {
                        if (shotVm.isGoal) awayTeamGoalPaint else awayTeamPaint
                    }

                shotsSparseArray.put(i, ShotView(coordinates.first, coordinates.second, shotColor))

                lastIndex = i
                currentPeriod = shotVm.period
            }
        }

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val shotsSize = shotsSparseArray.size()
        if (shotsSize > 0) {

            // Keys iterate in ascending order, so later shots paint over earlier ones.
            for (i in 0 until shotsSize) {
                val shotPosition = shotsSparseArray.keyAt(i)
                val view = shotsSparseArray.valueAt(i)

                // If position is last, highlight the current shot
                if (shotPosition == lastIndex && shouldHighlightShot) {
                    // The highlight is drawn before the shot, as a filled disc of radius 24 with a
                    // black ring at 23, so the shot stays on top of it.
                    canvas.drawCircle(view.shotX, view.shotY, 24f, currentShot)
                    canvas.drawCircle(view.shotX, view.shotY, 23f, stroke)
                }

                if (view.paint.style == Paint.Style.STROKE) {
                    // Draw the outlined shot ring
                    canvas.drawCircle(view.shotX, view.shotY, 16f, view.paint)
                    // And draw black stroke inside the ring
                    canvas.drawCircle(view.shotX, view.shotY, 15f, stroke)
                } else {
                    // Goal shots are filled discs, and the black ring drawn next falls just inside
                    // their edge.
                    canvas.drawCircle(view.shotX, view.shotY, 20f, view.paint)
                }
                // Draw stroke around shot
                canvas.drawCircle(view.shotX, view.shotY, 19f, stroke)
            }
        }
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
    ) {
        val desiredWidth = MeasureSpec.getSize(widthMeasureSpec)
        // Keeps the 973:491 reference ratio; width 1080 gives 1080 / 973 * 491 ≈ 544.99, truncated
        // to 544. The height spec is ignored.
        val desiredHeight = (desiredWidth / REF_WIDTH.toFloat() * REF_HEIGHT).toInt()
        setMeasuredDimension(desiredWidth, desiredHeight)
        // Rebuilt on each measure; stored shots keep the pixel positions computed when they were
        // added.
        coordinateTransformer = ShotMapSpec.newScreenCoordinateTransformer(desiredWidth, desiredHeight)
    }

    // Keeps currentPeriod and does not request a redraw.
    fun removeAllShots() {
        shotsSparseArray.clear()
        lastIndex = 0
    }

    fun removeShot(shotIndex: Int) {
        val indexOfShot = shotsSparseArray.indexOfKey(shotIndex)
        if (indexOfShot >= 0) {
            // Drops this shot and every later one: with keys 2, 5, 7, removeShot(5) leaves only 2,
            // which becomes lastIndex. An absent key changes nothing.
            shotsSparseArray.removeAtRange(indexOfShot, shotsSparseArray.size())
            if (shotsSparseArray.size() != 0) lastIndex = shotsSparseArray.keyAt(shotsSparseArray.size() - 1)
        }
    }

    private class ShotView(val shotX: Float, val shotY: Float, val paint: Paint)

    companion object {
        private const val REF_WIDTH = 973
        private const val REF_HEIGHT = 491
    }
}
