/*
 * Shows two swipeable rows of stat highlights, one for players and one for the team, each with its
 * own pager adapter. onViewCreated creates the lateinit adapters, which the later callbacks then
 * use. onStart loads any empty adapter from the view model on an IO thread and handles results on
 * the main thread, and onStop cancels those loads through statsDisposable. onResume and onPause
 * install and remove the click handlers that open a full stats table.
 */
package com.caltetra.liiga.presentation.ui.stats.highlights

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.caltetra.lib.lifecycle.viewLifecycleBinding
import com.caltetra.liiga.R
import com.caltetra.liiga.TeamConfImpl
import com.caltetra.liiga.databinding.FragmentStatHighlightsBinding
import com.caltetra.liiga.presentation.ui.stats.StatsChildFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class StatsHighlightsFragment : StatsChildFragment() {

    private var binding: FragmentStatHighlightsBinding by viewLifecycleBinding()
    /**
     * Cleared rather than disposed in onStop, so it can take new subscriptions on the next
     * onStart.
     */
    private val statsDisposable = CompositeDisposable()
    lateinit var playerHighlightsAdapter: PlayerStatsPagerAdapter
    lateinit var teamHighlightsAdapter: TeamStatsPagerAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = DataBindingUtil.inflate<FragmentStatHighlightsBinding>(
        inflater,
        R.layout.fragment_stat_highlights,
        container,
        false
    ).apply {
        binding = this
    }.root

    /**
     * Handlers are dropped while paused, so a tap cannot start navigation while the fragment is
     * not resumed.
     */
    override fun onPause() {
        super.onPause()
        with(playerHighlightsAdapter) {
            itemClickHandler = null
        }
        with(teamHighlightsAdapter) {
            itemClickHandler = null
        }
    }

    override fun onResume() {
        super.onResume()
        with(playerHighlightsAdapter) {
            // If the view model or its series is null, an error is logged. A null
            // navigationManager just skips navigation, because also still returns the non-null
            // series and the elvis branch is not taken.
            itemClickHandler = { statItem ->
                viewModel?.playerStatsSerie
                    ?.also { serie ->
                        navigationManager?.openPlayerStatsTable(
                            statItem.statCategoryStringResId,
                            serie,
                            TeamConfImpl.liigaApiTeamId
                        )
                    }
                    ?: Timber.e("Serie not defined for PlayerStats")
            }
        }
        with(teamHighlightsAdapter) {
            // Unlike the player table, the team table is opened without the configured team id.
            itemClickHandler = { statItem ->
                viewModel?.teamStatsSerie
                    ?.also { serie ->
                        navigationManager?.openTeamStatsTable(statItem.statCategoryStringResId, serie
                        )
                    }
                    ?: Timber.e("Serie not defined for TeamStats")
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Hidden first, so a not-available message left from an earlier failure does not stay up
        // while data loads again.
        binding.stateInformationNotAvailable1.visibility = View.GONE
        binding.stateInformationNotAvailable2.visibility = View.GONE

        viewModel?.also { viewModel ->
            binding.viewModel = viewModel

            // A non-empty adapter means data survived a stop and start with the same view, so
            // nothing is fetched. A load cancelled by onStop leaves the adapter empty, so it is
            // retried here.
            if (teamHighlightsAdapter.count == 0) {
                val team = TeamConfImpl.liigaApiTeamId
                viewModel.loadTeamStatHighlights(team)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .also { single ->
                        statsDisposable.add(
                            single.subscribe({ highlights ->
                                Timber.v("Team highlights loaded.")
                                teamHighlightsAdapter.setItems(highlights)
                                // With three or more items the pager starts on the second page, so
                                // neighbours show on both sides. With one or two items it stays on
                                // the first page.
                                if (highlights.size > 2) {
                                    binding.teamStatsViewPager.setCurrentItem(1, true)
                                }
                                if (highlights.isEmpty()) {
                                    binding.stateInformationNotAvailable2.visibility = View.VISIBLE
                                }
                            }, { e ->
                                Timber.e(e, "Failed to load team statistics")
                                // A failed load shows the same not-available message as an empty
                                // result.
                                binding.stateInformationNotAvailable2.visibility = View.VISIBLE
                            })
                        )
                    }
            }

            if (playerHighlightsAdapter.count == 0) {
                val team = TeamConfImpl.liigaApiTeamId
                viewModel.loadPlayerStatHighlights(team)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .also { single ->
                        statsDisposable.add(
                            single.subscribe({ highlights ->
                                Timber.v("Player highlights loaded")
                                playerHighlightsAdapter.setItems(highlights)
                                if (highlights.size > 2) {
                                    binding.playerStatsViewPager.setCurrentItem(1, true)
                                }
                                if (highlights.isEmpty()) {
                                    binding.stateInformationNotAvailable1.visibility = View.VISIBLE
                                }
                            }, { e ->
                                Timber.e(e, "Failed to load player statistics")
                                binding.stateInformationNotAvailable1.visibility = View.VISIBLE
                            })
                        )
                    }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Disposes in-flight loads, so their callbacks cannot touch the binding after the fragment
        // stops.
        statsDisposable.clear()
        binding.viewModel = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Used both as horizontal pager padding and as the transformer distance.
        val sidePadding = resources.getDimensionPixelSize(R.dimen.stat_highlight_item_page_padding)

        // Read through TypedValue.float because these dimen entries hold plain float values, not
        // sized dimensions.
        val initialAlpha =
            TypedValue().also { resources.getValue(R.dimen.stat_highlight_initial_alpha, it, true) }.float
        val initialScale =
            TypedValue().also { resources.getValue(R.dimen.stat_highlight_initial_scale, it, true) }.float
        val distance = sidePadding.toFloat()

        playerHighlightsAdapter = PlayerStatsPagerAdapter(
            imageLoaderDelegate
        )
        with(binding.playerStatsViewPager) {
            // Turning off clipping lets the neighbouring pages draw into the side padding.
            clipToPadding = false
            setPadding(sidePadding, 0, sidePadding, 0)
            // The first argument reverses the pages' drawing order. Both pagers use the same
            // transformer settings but get separate instances.
            setPageTransformer(true, StatHighlightPageTransformer(distance, initialAlpha, initialScale))
            adapter = playerHighlightsAdapter
        }

        teamHighlightsAdapter = TeamStatsPagerAdapter(
            imageLoaderDelegate
        )
        with(binding.teamStatsViewPager) {
            clipToPadding = false
            setPadding(sidePadding, 0, sidePadding, 0)
            setPageTransformer(true, StatHighlightPageTransformer(distance, initialAlpha, initialScale))
            adapter = teamHighlightsAdapter
        }

    }

}
