/*
 * Shows the standings list and drives the live dot from the shared view model. onViewCreated
 * builds the adapter and RecyclerView before onStart uses them. onStart subscribes the adapter to
 * standingsStream, hooks isSwitchOn to start or stop blinking and binds the view model, and onStop
 * undoes each of these. The disposable and the callback are kept in fields so that onStop can
 * release them.
 */
package com.caltetra.liiga.presentation.ui.stats.standings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager

import com.caltetra.lib.lifecycle.viewLifecycleBinding
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.FragmentStandingsBinding
import com.caltetra.liiga.presentation.base.ListItemVmAdapter
import com.caltetra.liiga.presentation.ui.stats.StatsChildFragment
import com.caltetra.liiga.presentation.ui.stats.StatsViewModel

import io.reactivex.rxjava3.disposables.Disposable

class StandingsFragment : StatsChildFragment() {

    private var binding by viewLifecycleBinding<FragmentStandingsBinding>()

    /**
     * This is created in onViewCreated, which must run before onStart reads it.
     */
    private lateinit var standingsAdapter: ListItemVmAdapter

    private var standingsDisposable: Disposable? = null
    private var switchOnCallback: Observable.OnPropertyChangedCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentStandingsBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_standings, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Runs when isSwitchOn changes, and once below for the value it already holds.
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, i: Int) {
                if (viewModel?.isSwitchOn?.get() == true) {
                    binding.liveDotView.startBlinking()
                } else {
                    binding.liveDotView.stopBlinking()
                }
            }
        }
        switchOnCallback = callback
        viewModel?.isSwitchOn?.addOnPropertyChangedCallback(callback)
        viewModel?.isSwitchOn?.let { callback.onPropertyChanged(it, 0) }

        viewModel?.let {
            // A new subscription is made on each start; the previous one was disposed in onStop.
            standingsDisposable = standingsAdapter.observeListDataStream(it.standingsStream)
                .subscribe()
        }

        binding.viewModel = viewModel
    }

    override fun onStop() {
        super.onStop()

        // Ends the subscription made in onStart, so list updates stop while the fragment is
        // stopped.
        standingsDisposable?.dispose()

        // Without this removal, each restart would add one more callback, and changes would still
        // reach the view while stopped.
        switchOnCallback?.let { viewModel?.isSwitchOn?.removeOnPropertyChangedCallback(it) }
        // Called directly because the callback is gone, and the dot must not keep animating while
        // stopped.
        binding.liveDotView.stopBlinking()

        binding.viewModel = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        standingsAdapter = ListItemVmAdapter(imageLoaderDelegate)

        binding.standingsRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.standingsRecyclerView.adapter = standingsAdapter
    }
}
