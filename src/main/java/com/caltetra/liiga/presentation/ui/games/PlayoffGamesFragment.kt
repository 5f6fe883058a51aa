/*
 * Shows the games of one playoffs pair inside a child GameListFragment. newInstance stores the
 * phase, the pair number and an optional serie in the arguments, and onCreate reads them back.
 * onStart then opens the child with a playoffs-phase filter built from them. As a
 * GameStreamProvider, it hands each filter to a GamesViewModel that onCreateView obtains, so
 * gamesStream works only after the view has been created.
 */
package com.caltetra.liiga.presentation.ui.games

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.caltetra.liiga.R
import com.caltetra.liiga.di.android.diComponent
import com.caltetra.liiga.presentation.base.DetailsFragmentBase
import com.caltetra.liiga.presentation.base.ListItemViewModel
import com.caltetra.liiga.presentation.base.adjustTopPaddingOnPreDraw
import com.caltetra.liiga.presentation.ui.games.list.GameListFilter
import com.caltetra.liiga.presentation.ui.games.list.GameListFragment

import io.reactivex.rxjava3.core.Flowable

/**
 * Displays a [GameListFragment] for the games of the given playoffs phase.
 */
class PlayoffGamesFragment : DetailsFragmentBase(), GameStreamProvider {

    override val hasTallToolbarStyle: Boolean = true

    /**
     * lateinit and set in onCreateView, so a gamesStream call before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: GamesViewModel
    /**
     * Nullable only until onCreate fills them; serie may stay null.
     */
    private var playoffsPhase: Int? = null
    private var playoffsPairNumber: Int? = null
    private var serie: String? = null

    override fun gamesStream(filter: GameListFilter): Flowable<List<ListItemViewModel>> {
        return viewModel.newGameListStream(filter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so these two only throw when the whole
        // arguments bundle is null. The serie may be null, as newInstance allows.
        playoffsPhase = arguments?.getInt(ARG_PLAYOFFS_PHASE_NUMBER) ?: throw AssertionError("Missing argument playoff phase number")
        playoffsPairNumber = arguments?.getInt(ARG_PLAYOFFS_PAIR_NUMBER) ?: throw AssertionError("Missing argument playoff pair number")
        serie = arguments?.getString(ARG_PLAYOFFS_PAIR_SERIE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment as owner, so each onCreateView call returns the same
        // GamesViewModel and its streams while the fragment's ViewModelStore lives.
        viewModel = ViewModelProvider(this, diComponent.vmFactory())
            .get(GamesViewModel::class.java)

        val view = inflater.inflate(R.layout.fragment_playoffs_games, container, false)

        // Applies the base class's topInsetPadding as top padding at pre-draw time, once the view
        // has been laid out.
        view.adjustTopPaddingOnPreDraw(topInsetPadding)

        return view
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start. The child is addressed by TAG_GAMES_LIST_FRAGMENT, and the lambda
        // builds it from the values read in onCreate.
        openChildFragment(
            TAG_GAMES_LIST_FRAGMENT,
            R.id.gamesListFragmentContainer
        ) {
            // The !! rely on onCreate having read both numbers, which always runs before onStart.
            GameListFragment.newInstance(
                GameListFilter.newPlayoffsPhaseFilter(
                    playoffsPhase!!,
                    playoffsPairNumber!!,
                    serie
                )
            )
        }
    }

    companion object {

        private const val ARG_PLAYOFFS_PHASE_NUMBER = "arg_playoffs_phase_number"

        private const val ARG_PLAYOFFS_PAIR_NUMBER = "arg_playoffs_pair_number"

        private const val ARG_PLAYOFFS_PAIR_SERIE = "arg_playoffs_pair_serie"

        private const val TAG_GAMES_LIST_FRAGMENT = "games_list_fragment"

        /**
         * A null serie is stored as a null string, which getString in onCreate returns as null,
         * giving a filter without a serie.
         */
        fun newInstance(playoffsPhase: Int, playoffsPairNumber: Int, serie: String?): Fragment {
            val args = Bundle().apply {
                putInt(ARG_PLAYOFFS_PHASE_NUMBER, playoffsPhase)
                putInt(ARG_PLAYOFFS_PAIR_NUMBER, playoffsPairNumber)
                putString(ARG_PLAYOFFS_PAIR_SERIE, serie)
            }
            return PlayoffGamesFragment().apply { arguments = args }
        }
    }
}
