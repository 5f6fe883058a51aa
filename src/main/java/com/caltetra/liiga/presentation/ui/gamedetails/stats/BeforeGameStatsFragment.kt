/*
 * Shows a team comparison list for a game in a RecyclerView laid out as a grid. onCreateView
 * inflates the view. onViewCreated builds the adapter and its layout manager. onStart, which runs
 * after both, binds the view model and subscribes the adapter to the comparison stream, and onStop
 * undoes both. So each start/stop pair makes at most one subscription.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.stats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.caltetra.lib.lifecycle.viewLifecycleBinding
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.FragmentGameDetailsComparisonBinding
import com.caltetra.liiga.presentation.base.ListItemVmAdapter
import com.caltetra.liiga.presentation.base.initListItemVmGridLayoutManager
import com.caltetra.liiga.presentation.ui.gamedetails.GameDetailsChildFragment
import io.reactivex.rxjava3.disposables.Disposable

/**
 * For viewing stats of upcoming before games.
 */
class BeforeGameStatsFragment : GameDetailsChildFragment() {
    private var binding: FragmentGameDetailsComparisonBinding by viewLifecycleBinding(this)

    private var comparisonDisposable: Disposable? = null
    /**
     * Created in onViewCreated, which runs before onStart, so onStart can use it without a null
     * check.
     */
    private lateinit var comparisonAdapter: ListItemVmAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_game_details_comparison, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        binding.vm = viewModel
        binding.imageLoader = imageLoaderDelegate

        // The bar is shown on every start and hidden only when the stream emits. If viewModel is
        // null, no subscription is made and the bar stays visible.
        binding.beforeGameProgressBar.visibility = View.VISIBLE

        viewModel?.let { viewModel ->
            comparisonDisposable = comparisonAdapter.observeListDataStream(viewModel.teamComparisionStream)
                .doOnNext { binding.beforeGameProgressBar.visibility = View.INVISIBLE }
                .subscribe()
        }
    }

    override fun onStop() {
        super.onStop()
        // Clearing these variables stops the binding from holding the view model and image loader
        // while stopped. onStart sets them again.
        binding.vm = null
        binding.imageLoader = null

        // Disposing here ends the subscription made in onStart, so the adapter gets no list
        // updates while the fragment is stopped.
        comparisonDisposable?.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        comparisonAdapter = ListItemVmAdapter(imageLoaderDelegate)

        with (binding.beforeGameComparisonRecyclerView) {
            layoutManager = initListItemVmGridLayoutManager(comparisonAdapter)
        }
        binding.beforeGameComparisonRecyclerView.adapter = comparisonAdapter
    }
}
