/*
 * Shows the game lineup by binding the view model, image loader and a player click handler to the
 * layout, and keeps the filter button bar positioned below the collapsing app bar. onStart
 * registers the offset listener, binds the data and subscribes the lineup and referee init
 * completables. onStop undoes each of those steps, so this work runs only while the fragment is
 * started.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.lineup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.appbar.AppBarLayout
import com.caltetra.lib.lifecycle.viewLifecycle
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.FragmentGameDetailsLineupBinding
import com.caltetra.liiga.presentation.ui.gamedetails.GameDetailsChildFragment
import com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupPlayerView
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber

class LineupFragment :
        GameDetailsChildFragment(),
        AppBarLayout.OnOffsetChangedListener {

    private var binding: FragmentGameDetailsLineupBinding by viewLifecycle()
    private var lineUpDisposable: Disposable? = null
    private var refereesDisposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_game_details_lineup, container, false)

        // Read on each view creation, and 0 when no context is attached; onOffsetChanged adds it
        // to the bar's y.
        buttonBarTopMargin = context?.resources?.getDimensionPixelSize(R.dimen.game_details_lineup_top_margin)
                ?: 0
        return binding.root
    }

    private var buttonBarTopMargin = 0
    /**
     * Example: an app bar bottom of 100 px and a minimum visible height of 160 px give off 60, so
     * the bar sits 60 px below its margin. Once the bottom reaches the minimum, off stays 0, and a
     * null app bar gives 0 for both values.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        val max = appBarLayout?.bottom ?: 0
        val min = appBarLayout?.minimumHeightForVisibleOverlappingContent ?: 0

        val off = Math.max(0, min - max)
        binding.lineUpFiltersButtonBar.y = buttonBarTopMargin + off.toFloat()
    }

    /**
     * Opens player details only when both the team id and the player id are present, so lineup
     * entries whose player is null do nothing.
     */
    private val clickHandler = object : LineupPlayerView.PlayerClickHandler {
        override fun onPlayerClicker(lineupPlayer: LineupPlayer) {
            Timber.v(lineupPlayer.fullName)

            val teamId = lineupPlayer.player?.teamId
            val playerId = lineupPlayer.player?.id
            if (teamId != null && playerId != null) {
                navigationManager?.openPlayerDetails(teamId, playerId)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        Timber.v("start")

        // Register AppBar Offset
        headerAppBar?.addOnOffsetChangedListener(this)

        binding.viewModel = viewModel
        binding.imageLoader = imageLoaderDelegate
        binding.playerClickHandler = clickHandler

        // Each call replaces the earlier disposable, which onStop has already disposed, so a
        // restart does not leave two live subscriptions.
        lineUpDisposable = viewModel?.lineUpInitCompletable?.subscribe()
        refereesDisposable = viewModel?.refereesInitCompletable?.subscribe()
    }

    override fun onStop() {
        super.onStop()
        Timber.v("Dispose: %s", lineUpDisposable)

        // Unregister AppBar Offset
        headerAppBar?.removeOnOffsetChangedListener(this)

        lineUpDisposable?.dispose()
        refereesDisposable?.dispose()

        // Cleared while the fragment is stopped and set again by onStart.
        binding.playerClickHandler = null
    }
}
