/*
 * Shows a team's logo, an optional favorite toggle and a grid of its players on a details screen,
 * for a team id passed in the fragment arguments. onCreate reads the id, and onCreateView gets
 * TeamViewModel from the DI factory and binds it to the layout. onViewCreated sets the logo and
 * creates the PlayerAdapter. onStart and onStop then subscribe and release the player stream and
 * attach and clear the click handlers. onViewCreated runs before onStart, so the lateinit adapter
 * is set by the time onStart uses it.
 */
package com.caltetra.liiga.presentation.ui.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.caltetra.lib.lifecycle.viewLifecycleNullable
import com.caltetra.liiga.R
import com.caltetra.liiga.TeamConfImpl
import com.caltetra.liiga.core.features.teams.TeamResourceMappings
import com.caltetra.liiga.databinding.FragmentTeamBinding
import com.caltetra.liiga.di.android.diComponent
import com.caltetra.liiga.presentation.base.DetailsFragmentBase
import com.caltetra.liiga.presentation.base.adjustTopPaddingOnPreDraw
import com.caltetra.liiga.presentation.base.initListItemVmGridLayoutManager
import com.caltetra.liiga.presentation.ui.team.list.PlayerAdapter
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber

class TeamDetailsFragment : DetailsFragmentBase() {

    /**
     * Subscription to the player stream; a new one is made on each onStart and disposed in onStop.
     */
    var disposable: Disposable? = null
    private var binding: FragmentTeamBinding by viewLifecycleNullable()
    lateinit var playersAdapter: PlayerAdapter
    lateinit var viewModel: TeamViewModel
    lateinit var liigaTeamId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing id fails at creation with an AssertionError rather than later in a lifecycle
        // method.
        liigaTeamId = arguments?.getString(ARG_LIIGA_TEAM_ID) ?: throw AssertionError("Missing arg liigaTeamId")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val vmFactory = diComponent.vmFactory()
        // Scoped to this fragment, so the same ViewModel instance is returned when the view is
        // recreated or the configuration changes.
        viewModel = ViewModelProvider(this, vmFactory).get(TeamViewModel::class.java)

        binding = DataBindingUtil.inflate<FragmentTeamBinding>(inflater, R.layout.fragment_team, container, false)
        // Uses the base class's topInsetPadding, applied in a pre-draw step.
        binding.root.adjustTopPaddingOnPreDraw(topInsetPadding)
        // Gives the layout's data binding expressions access to the view model.
        binding.vm = viewModel

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Favorite state is loaded only when TeamConfImpl.canFavorTeams is set, while the toggle's
        // click listener below is attached either way.
        if (TeamConfImpl.canFavorTeams) {
            viewModel.initFavoriteTeamState(liigaTeamId)
        }

        // Subscribing starts the adapter observing the player list, so players are loaded again on
        // every start.
        disposable = playersAdapter.observeListDataStream(viewModel.loadTeamPlayers(liigaTeamId)).subscribe()

        if (binding.favoriteTeamToggle != null) {
            binding.favoriteTeamToggle.setOnClickListener {
                viewModel.toggleFavoriteTeamState(liigaTeamId)
            }
        }

        // Opens player details for this team and the clicked player id; onStop sets the handler
        // back to null.
        playersAdapter.playerClickHandler = { playerId: String ->
            Timber.v("PlayerClick: %s", playerId)
            navigationManager?.openPlayerDetails(liigaTeamId, playerId)
        }
    }

    override fun onStop() {
        super.onStop()
        // Disposing here ends the player stream while the fragment is stopped.
        disposable?.dispose()

        if (binding.favoriteTeamToggle != null) {
            binding.favoriteTeamToggle.setOnClickListener(null)
        }

        playersAdapter.playerClickHandler = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returns null for a team id with no mapping, and the image view then keeps its layout
        // default.
        val teamLogoId = TeamResourceMappings.getTeamLogo(liigaTeamId)
        if (teamLogoId != null) {
            binding.teamLogoImageView.setImageDrawable(AppCompatResources.getDrawable(requireContext(), teamLogoId))
        }

        // A new adapter is made for each view, because the RecyclerView is new each time the view
        // is recreated.
        playersAdapter  = PlayerAdapter(imageLoaderDelegate)
        binding.playersRecyclerView.layoutManager = initListItemVmGridLayoutManager(playersAdapter)
        binding.playersRecyclerView.adapter = playersAdapter
    }

    companion object {
        private const val ARG_LIIGA_TEAM_ID = "liiga_team_id"

        /**
         * Stores the id under ARG_LIIGA_TEAM_ID, where onCreate reads it back.
         */
        fun newInstance(liigaTeamId: String): Fragment {
            val args = Bundle()
            args.putString(ARG_LIIGA_TEAM_ID, liigaTeamId)

            val fragment = TeamDetailsFragment()
            fragment.arguments = args

            return fragment
        }
    }
}
