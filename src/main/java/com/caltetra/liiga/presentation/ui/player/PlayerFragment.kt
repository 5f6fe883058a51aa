/*
 * Shows details for one player of one team. newInstance stores both ids as arguments and onCreate
 * reads them. onCreateView obtains the PlayerViewModel and inflates the data-bound layout, and
 * onViewCreated sets up a RecyclerView adapter and logs a navigation event. Lifecycle order
 * matters: onStart subscribes the adapter to the view model's player details stream for those ids
 * and needs the adapter from onViewCreated. onStop disposes that subscription, so data flows only
 * while the fragment is started.
 */
package com.caltetra.liiga.presentation.ui.player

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
import com.caltetra.liiga.databinding.FragmentPlayerBinding
import com.caltetra.liiga.di.android.getDiComponent
import com.caltetra.liiga.presentation.base.DetailsFragmentBase
import com.caltetra.liiga.presentation.base.ListItemVmAdapter
import com.caltetra.liiga.presentation.base.adjustTopPaddingOnPreDraw

import io.reactivex.rxjava3.disposables.Disposable

import timber.log.Timber

class PlayerFragment : DetailsFragmentBase() {

    companion object {

        private const val ARG_TEAM_ID = "team_id"
        private const val ARG_PLAYER_ID = "player_id"

        fun newInstance(teamId: String, playerId: String): Fragment {
            val arguments = Bundle().apply {
                putString(ARG_TEAM_ID, teamId)
                putString(ARG_PLAYER_ID, playerId)
            }
            return PlayerFragment().apply {
                this.arguments = arguments
            }
        }
    }

    override val useOptionalToolbarColor = true

    @Suppress("DEPRECATION")
    private lateinit var viewModel: PlayerViewModel

    private var playerBinding: FragmentPlayerBinding by viewLifecycleBinding<FragmentPlayerBinding>()
    private var playerDetailsDisposable: Disposable? = null

    private lateinit var playerDetailsAdapter: ListItemVmAdapter
    private lateinit var teamId: String
    private lateinit var playerId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing id throws AssertionError, so later code can rely on both lateinit ids being
        // set.
        teamId = arguments?.getString(ARG_TEAM_ID) ?: throw AssertionError("Missing argument teamID")
        playerId = arguments?.getString(ARG_PLAYER_ID) ?: throw AssertionError("Missing argument playerID")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // ViewModelProvider scoped to this fragment returns the same PlayerViewModel when the view
        // is recreated, so reassigning here on each onCreateView keeps one instance.
        getDiComponent(this).vmFactory()
            .also { vmFactory ->
                viewModel = ViewModelProvider(this, vmFactory).get(PlayerViewModel::class.java)
            }

        playerBinding = DataBindingUtil.inflate<FragmentPlayerBinding>(
            inflater,
            R.layout.fragment_player,
            container,
            false
        ).apply {
            // Binding observers follow the view's lifecycle rather than the fragment's, since the
            // fragment can outlive its view on the back stack.
            this.lifecycleOwner = viewLifecycleOwner
            this.viewModel = this@PlayerFragment.viewModel
            this.imageLoader = this@PlayerFragment.getImageLoaderDelegate()
        }

        Timber.v("adjustTopPaddingOnPreDraw: %s", playerBinding.root)
        playerBinding.root.adjustTopPaddingOnPreDraw(topInsetPadding)

        return playerBinding.root
    }

    override fun onStart() {
        super.onStart()
        // A new subscription is made on every start, so the stream is requested again each time
        // the fragment becomes visible.
        playerDetailsDisposable = playerDetailsAdapter
            .observeListDataStream(viewModel.playerDetailsStream(teamId, playerId))
            .subscribe()
    }

    override fun onStop() {
        super.onStop()
        playerDetailsDisposable?.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        playerDetailsAdapter = ListItemVmAdapter(getImageLoaderDelegate())
        playerBinding.playerDetailsRecyclerView.apply {
            this.layoutManager = LinearLayoutManager(this@PlayerFragment.context)
            this.adapter = playerDetailsAdapter
        }
        // Runs on each view creation, including a return from the back stack. For teamId 12 and
        // playerId 345, the last argument is (12/345).
        getDiComponent(this)
            .analyticsService()
            .sendNavigationEvent(PlayerFragment::class.java, "pelaaja", "($teamId/$playerId)")
    }
}
