/*
 * Player card whose layout variant (home, away or second goalie) is picked from an XML attribute
 * at construction, with content supplied through data binding. Assigning player pushes both the
 * player and the current image loader delegate into the binding, so the delegate must be set
 * before the player.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.lineup.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate
import com.caltetra.liiga.presentation.ui.gamedetails.lineup.LineupPlayer
import timber.log.Timber

class LineupPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        const val LAYOUT_TYPE_HOME = 0
        const val LAYOUT_TYPE_AWAY = 1
        const val LAYOUT_TYPE_2ND_GOALIE = 2
    }

    private val binding: ViewDataBinding
    var imageLoaderDelegate: ImageLoaderDelegate? = null

    var player: LineupPlayer? = null
        set(value) {
            // The binding is refreshed only here, so changing imageLoaderDelegate later has no
            // effect until player is assigned again.
            Timber.v("Bind player: %s", value)
            field = value
            binding.setVariable(4, value)
            binding.setVariable(16, imageLoaderDelegate)
        }

    interface PlayerClickHandler {
        abstract fun onPlayerClicker(player: LineupPlayer)
    }

    var playerClickHandler: PlayerClickHandler? = null
    set(value) {
        if (value != null) {
            // The listener reads player at click time, so a click before any player is bound does
            // nothing; a null handler removes the listener instead.
            setOnClickListener {
                player?.let {
                    value.onPlayerClicker(it)
                }
            }
        } else {
            setOnClickListener(null)
        }
        field = value
    }

    init {
        var type = LAYOUT_TYPE_HOME

        attrs?.let {
            context.theme.obtainStyledAttributes(attrs, R.styleable.LineupPlayerView, 0, 0).let { typeArray ->
                try {
                    type = typeArray.getInteger(0, LAYOUT_TYPE_HOME)
                } finally {
                    typeArray.recycle()
                }
            }
        }

        // Any value other than the three layout types falls back to the home layout.
        val layout = when (type) {
            LAYOUT_TYPE_HOME -> R.layout.view_lineup_player_home
            LAYOUT_TYPE_AWAY -> R.layout.view_lineup_player_away
            LAYOUT_TYPE_2ND_GOALIE -> R.layout.view_lineup_player_2nd_goalie
            else -> R.layout.view_lineup_player_home
        }

        // Passing this view as parent with attach set to true adds the inflated layout as its
        // child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layout, this, true)
    }
}
