/*
 * A ConstraintLayout that inflates the game-state layout through data binding into itself and
 * exposes the binding to callers. It can override the score, team-name and start-time text colors
 * from XML attributes. Team names are shown in upper case when TeamConfImpl.upperCaseNames is set.
 */
package com.caltetra.liiga.presentation.ui.game

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.caltetra.liiga.R
import com.caltetra.liiga.TeamConfImpl
import com.caltetra.liiga.databinding.ViewGameStateBinding

class GameStateView : ConstraintLayout {

    /**
     * With null attrs no styled attributes are read, so the layout's own text colors remain.
     */
    constructor(context: Context) : this(context, null)

    /**
     * Passes -1 as defStyleAttr to super, while the attribute lookup below uses 0 for both style
     * arguments.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val layoutInflater = LayoutInflater.from(getContext())
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        val binding: ViewGameStateBinding = DataBindingUtil.inflate(layoutInflater, R.layout.view_game_state, this, true)
        // The binding property declared at the bottom has no initializer, so it is assigned here.
        this.binding = binding

        var scoreTextColor: Int? = null
        var teamNameTextColor: Int? = null
        var startAtTextColor: Int? = null

        // When attrs exist, each color falls back to its default color resource, so all three
        // colors get set even if the attributes are absent.
        attrs?.let {
            val attributes =
                context.theme.obtainStyledAttributes(
                    it,
                    R.styleable.GameStateView,
                    0, 0
                )

            // Indices into the GameStateView styleable
            try {
                scoreTextColor = attributes.getColor(3, ContextCompat.getColor(context, R.color.game_view_score_text_color))
                teamNameTextColor = attributes.getColor(4, ContextCompat.getColor(context, R.color.game_view_team_name_text_color))
                startAtTextColor = attributes.getColor(0, ContextCompat.getColor(context, R.color.game_view_start_at_text_color))
            } finally {
                // Recycling in finally returns the TypedArray even if a getColor call throws.
                attributes.recycle()
            }
        }

        scoreTextColor?.let { color ->
            binding.viewGameScoreText.setTextColor(color)
        }

        // This is applied whether or not attrs were given.
        if (TeamConfImpl.upperCaseNames) {
            binding.homeTeamNameText.isAllCaps = true
            binding.awayTeamNameText.isAllCaps = true
        }

        teamNameTextColor?.let { color ->
            binding.homeTeamNameText.setTextColor(color)
            binding.awayTeamNameText.setTextColor(color)
        }
        startAtTextColor?.let { color ->
            binding.startsAtLabelText.setTextColor(color)
            binding.gameStartAtText.setTextColor(color)
        }
    }

    /**
     * Set once in the constructor, so it is available as soon as the view exists.
     */
    val binding: ViewGameStateBinding

}
