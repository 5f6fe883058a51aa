/*
 * Shows one player's details as a list. onCreate reads the team and player IDs that newInstance
 * stores in the arguments. onCreateView gets PlayerViewModel from the DI factory and inflates the
 * bound layout, and onViewCreated attaches a ListItemVmAdapter to the recycler view. onStart
 * subscribes that adapter to the view model's player-details stream for those IDs, and onStop
 * disposes the subscription, so updates reach the list only while the fragment is started. This
 * order depends on the adapter already existing from onViewCreated when onStart runs.
 */
package com.caltetra.liiga.presentation.ui.stats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltetra.lib.lifecycle.viewLifecycleBinding
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.FragmentPlayerStatsDetailsBinding
import com.caltetra.liiga.di.android.getDiComponent
import com.caltetra.liiga.presentation.base.DetailsFragmentBase
import com.caltetra.liiga.presentation.base.ListItemVmAdapter
import com.caltetra.liiga.presentation.ui.player.PlayerViewModel
import io.reactivex.rxjava3.disposables.Disposable

/**
 * A DetailsFragment which shows player stats for the given player.
 */
class PlayerStatsDetailsFragment : DetailsFragmentBase() {
    override val supportBackNavigation = true

    private lateinit var viewModel: PlayerViewModel
    private var binding: FragmentPlayerStatsDetailsBinding by viewLifecycleBinding()

    /**
     * Set in onStart and disposed in onStop; it stays null until the first start.
     */
    private var playerDetailsDisposable: Disposable? = null
    private lateinit var playerDetailsAdapter: ListItemVmAdapter

    private lateinit var teamId: String
    private lateinit var playerId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both IDs are required, so a fragment built without newInstance fails here with an
        // AssertionError.
        teamId = arguments?.getString(ARG_TEAM_ID) ?: throw AssertionError("Missing argument teamID")
        playerId = arguments?.getString(ARG_PLAYER_ID) ?: throw AssertionError("Missing argument playerID")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val vmFactory = getDiComponent(this).vmFactory()
        viewModel = ViewModelProvider(this, vmFactory).get(PlayerViewModel::class.java)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_player_stats_details, container, false)
        // Using the view's lifecycle owner rather than the fragment ties the binding's updates to
        // the lifetime of the view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.imageLoader = imageLoaderDelegate

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        val playerDetailsStream = viewModel.playerDetailsStream(teamId, playerId)
        // Each start makes a new subscription, and the previous one was already disposed in
        // onStop, so subscriptions do not pile up across start and stop cycles.
        playerDetailsDisposable = playerDetailsAdapter.observeListDataStream(playerDetailsStream).subscribe()
    }

    override fun onStop() {
        super.onStop()

        playerDetailsDisposable?.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup the recycler view
        playerDetailsAdapter = ListItemVmAdapter(imageLoaderDelegate)
        binding.playerDetailsRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.playerDetailsRecyclerView.adapter = playerDetailsAdapter
    }

    companion object {
        private const val ARG_TEAM_ID = "team_id"
        private const val ARG_PLAYER_ID = "player_id"

        /**
         * Stores the IDs under the same keys that onCreate reads back.
         */
        fun newInstance(teamId: String, playerId: String): Fragment {
            val args = Bundle().apply {
                putString(ARG_TEAM_ID, teamId)
                putString(ARG_PLAYER_ID, playerId)
            }

            val fragment = PlayerStatsDetailsFragment()
            fragment.arguments = args

            return fragment
        }
    }
}
