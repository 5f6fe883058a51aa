/*
 * Shows one team's logo and a grid of its players as a main-screen fragment, for a team id passed
 * in the arguments. It follows the same lifecycle as TeamDetailsFragment. onCreate reads the id,
 * onCreateView gets TeamViewModel and inflates the layout, and onViewCreated sets the logo and
 * adapter and sends an analytics event. onStart and onStop subscribe and release the player stream
 * and click handler. It has no favorite toggle, and it does not assign the view model to the
 * binding.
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
import com.caltetra.liiga.core.features.teams.TeamResourceMappings
import com.caltetra.liiga.databinding.FragmentTeamBinding
import com.caltetra.liiga.di.android.diComponent
import com.caltetra.liiga.presentation.base.LiigaMainFragment
import com.caltetra.liiga.presentation.base.adjustTopPadding
import com.caltetra.liiga.presentation.base.initListItemVmGridLayoutManager
import com.caltetra.liiga.presentation.ui.LiigaView
import com.caltetra.liiga.presentation.ui.team.list.PlayerAdapter
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber

class TeamFragment : LiigaMainFragment(), LiigaView {

    private var binding: FragmentTeamBinding by viewLifecycleNullable()
    /**
     * Holds the player stream subscription between onStart and onStop.
     */
    var disposable: Disposable? = null
    lateinit var playersAdapter: PlayerAdapter
    lateinit var viewModel: TeamViewModel
    lateinit var liigaTeamId: String
    override val viewId = 6

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing id fails immediately with an AssertionError.
        liigaTeamId = arguments?.getString(ARG_LIIGA_TEAM_ID) ?: throw AssertionError("Missing arg liigaTeamId")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val vmFactory = diComponent.vmFactory()
        // The ViewModel is kept per fragment, so it survives configuration changes while the view
        // is rebuilt.
        viewModel = ViewModelProvider(this, vmFactory).get(TeamViewModel::class.java)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_team, container, false)
        // Applies the top padding at once, not in a pre-draw step.
        binding.root.adjustTopPadding()

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Each onStart subscribes afresh, so returning to this fragment reloads the players for
        // liigaTeamId.
        disposable = playersAdapter.observeListDataStream(viewModel.loadTeamPlayers(liigaTeamId)).subscribe()

        // Clicks open the player details for this team; the handler is cleared in onStop.
        playersAdapter.playerClickHandler = { playerId: String ->
            Timber.v("PlayerClick: %s", playerId)
            navigationManager?.openPlayerDetails(liigaTeamId, playerId)
        }
    }

    override fun onStop() {
        super.onStop()
        // Ends the subscription so the stream does not keep running while the fragment is stopped.
        disposable?.dispose()

        playersAdapter.playerClickHandler = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null result means the id has no logo mapping, and the image is left unchanged.
        val teamLogoId = TeamResourceMappings.getTeamLogo(liigaTeamId)
        if (teamLogoId != null) {
            binding.teamLogoImageView.setImageDrawable(AppCompatResources.getDrawable(requireContext(), teamLogoId))
        }

        // The adapter is recreated with the view, since a new RecyclerView is inflated each time.
        playersAdapter  = PlayerAdapter(imageLoaderDelegate)
        binding.playersRecyclerView.layoutManager = initListItemVmGridLayoutManager(playersAdapter)
        binding.playersRecyclerView.adapter = playersAdapter

        // Sent from onViewCreated, so it fires once per view creation, and unlike
        // ExternalTeamFragment it passes the team id as a third argument.
        diComponent.analyticsService().sendNavigationEvent(
            TeamFragment::class.java,
            "joukkue",
            liigaTeamId
        )
    }

    companion object {
        private const val ARG_LIIGA_TEAM_ID = "liiga_team_id"

        /**
         * onCreate reads the id back from the arguments under the same key.
         */
        fun newInstance(liigaTeamId: String): Fragment {
            val args = Bundle()
            args.putString(ARG_LIIGA_TEAM_ID, liigaTeamId)

            val fragment = TeamFragment()
            fragment.arguments = args

            return fragment
        }
    }
}
