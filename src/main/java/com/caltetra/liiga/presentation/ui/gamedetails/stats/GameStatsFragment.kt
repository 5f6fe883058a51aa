/*
 * Shows a game's statistics in a vertical list and sends the list's user actions to the view
 * model's stats state. onViewCreated builds the StatsListAdapter and sets up the RecyclerView.
 * onStart subscribes the adapter to statisticsStream and installs the four click handlers. onStop
 * clears those handlers and disposes the subscription, so handlers and subscription exist only
 * between start and stop. The adapter only passes on stat type, period and sort choices; the stats
 * state handles them.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.stats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltetra.lib.lifecycle.viewLifecycleBinding
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.FragmentGameDetailsStatsBinding
import com.caltetra.liiga.presentation.ui.gamedetails.GameDetailsChildFragment
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber

class GameStatsFragment : GameDetailsChildFragment() {
    private var binding: FragmentGameDetailsStatsBinding by viewLifecycleBinding(this)

    private var statsDisposable: Disposable? = null
    /**
     * Created in onViewCreated, which runs before onStart and onStop, so both can use it without a
     * null check.
     */
    private lateinit var statsAdapter: StatsListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_game_details_stats, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        Timber.v("start")

        viewModel?.let {
            statsDisposable = statsAdapter.observeListDataStream(it.statisticsStream).subscribe()
        }

        // Each handler looks up viewModel at click time. If viewModel is null then, the click is
        // ignored rather than throwing.
        statsAdapter.statSelectorClickHandler = {
            Timber.v("StatsToShow: %s", it)
            viewModel?.statsState?.changeStatsType(it)
        }
        statsAdapter.periodFilterClickHander = {
            Timber.v("Toggle period filter: %s", it)
            viewModel?.statsState?.togglePeriodSelection(it)
        }

        // Header clicks pass the sort direction and the clicked header to statsState, with
        // separate methods for skaters and goalies.
        statsAdapter.skaterHeaderClickHandler = { ascending, header -> viewModel?.statsState?.changeSkaterHeaderSortingColumn(ascending, header) }
        statsAdapter.goalieHeaderClickHandler = { ascending, header -> viewModel?.statsState?.changeGoalieHeaderSortingColumn(ascending, header) }
    }

    override fun onStop() {
        super.onStop()
        // Nulling the handlers keeps clicks made while stopped from reaching the view model. It
        // also drops the adapter's references to these lambdas, which capture the fragment.
        statsAdapter.statSelectorClickHandler = null
        statsAdapter.periodFilterClickHander = null

        statsAdapter.skaterHeaderClickHandler = null
        statsAdapter.goalieHeaderClickHandler = null

        statsDisposable?.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        statsAdapter = StatsListAdapter(imageLoaderDelegate)
        binding.statsRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.statsRecyclerView.adapter = statsAdapter
        binding.statsRecyclerView.itemAnimator = null // Disable blink-animation
    }
}
