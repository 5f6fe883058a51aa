/*
 * Rebuilds its children as one small game view per GameState each time bindGames runs, handing
 * each the current image loader and routing taps to itemClickHandler. imageLoader must be set
 * before bindGames, since each binding copies it then, while itemClickHandler is read only when a
 * tap happens.
 */
package com.caltetra.liiga.presentation.ui.home.liiga

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.caltetra.liiga.R
import com.caltetra.liiga.TeamConfImpl
import com.caltetra.liiga.databinding.ViewGameSmallBinding
import com.caltetra.liiga.models.IGame
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate
import com.caltetra.liiga.presentation.ui.game.GameState

import timber.log.Timber

class GameDayLayout : LinearLayout {

    var imageLoader: ImageLoaderDelegate? = null
    var itemClickHandler: ((IGame) -> Unit)? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    fun bindGames(gameStates: List<GameState>) {
        Timber.v("bindGames: %s", gameStates.size)
        // Clearing old children first keeps repeated calls from stacking duplicate game views.
        removeAllViews()

        val inflater = LayoutInflater.from(context)
        for (g in gameStates) {
            val binding: ViewGameSmallBinding = DataBindingUtil.inflate(inflater, R.layout.view_game_small, this, false)
            binding.game = g
            binding.imageLoader = imageLoader

            // Expected goals show only when the feature is on, the game is live and the home value
            // is known; otherwise the freshly inflated view keeps its layout default visibility.
            if (TeamConfImpl.expectedGoalsEnabled && g.isLiveNow.get() && g.homeTeamExpectedGoals.get() != null) {
                binding.expectedGoalsLayout.visibility = View.VISIBLE
            }

            addView(binding.root)

            // Taps on a state whose game is null do nothing, and no handler set means taps are
            // ignored.
            binding.root.setOnClickListener { g.game?.let { itemClickHandler?.invoke(it) } }
        }
    }

}
