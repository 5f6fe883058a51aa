/*
 * Shows the games for one filter, read from the fragment's arguments, inside a parent fragment
 * that supplies the game stream. onCreate reads the filter, and onViewCreated builds the adapter
 * and the recycler view. onStart subscribes the adapter to the parent's stream for that filter,
 * and onStop disposes of that subscription. Row clicks are wired only between onResume and
 * onPause, and the first list that arrives triggers one scroll to the current game day.
 */
package com.caltetra.liiga.presentation.ui.games.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltetra.lib.lifecycle.viewLifecycleBinding
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.FragmentGamesListBinding
import com.caltetra.liiga.presentation.base.LiigaMainFragment
import com.caltetra.liiga.presentation.base.ListItemViewModel
import com.caltetra.liiga.presentation.ui.games.GameStreamProvider
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber

class GameListFragment : LiigaMainFragment() {

    private var gameListDisposable: Disposable? = null

    private lateinit var gameListAdapter: GameListAdapter
    private var binding: FragmentGamesListBinding by viewLifecycleBinding()

    private lateinit var filter: GameListFilter

    /**
     * Once set, this stays true for the life of the fragment instance, so a later onStart never
     * scrolls again.
     */
    private var initialScrollPositionSet = false

    /**
     * When the parent does not implement GameStreamProvider, this logs an error and returns null,
     * so onStart subscribes to nothing and gameListDisposable stays null.
     */
    private val safeParentFragmentAsGameStreamProvider: GameStreamProvider?
        get() = (parentFragment as? GameStreamProvider)
                ?: run {
                    Timber.e("GamesListFragment must have implementation of GameStreamProvider as parent.")
                    null
                }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_games_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        gameListAdapter = GameListAdapter(imageLoaderDelegate)
        binding.gamesRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.gamesRecyclerView.adapter = gameListAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing filter stops creation here; newInstance is the method that puts the filter
        // into the arguments.
        filter = arguments?.getParcelable(ARG_FILTER) ?: throw AssertionError("Missing argument filter.")
        Timber.v("Create: %s", filter)
    }

    override fun onStart() {
        super.onStart()
        // Each emitted list passes through scrollToCurrentGameDay. The empty subscribe callbacks
        // discard both the values and any errors.
        gameListDisposable = safeParentFragmentAsGameStreamProvider
                ?.let { gameListAdapter.observeListDataStream(it.gamesStream(filter)) }
                ?.doOnNext(::scrollToCurrentGameDay)
                ?.subscribe({}, {})
    }

    override fun onStop() {
        super.onStop()
        gameListDisposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // The handler is cleared in onPause, so taps on rows are ignored while the fragment is not
        // resumed.
        gameListAdapter.clickHandlerFunc = {
            navigationManager?.openGameDetails(it)
        }
    }

    override fun onPause() {
        super.onPause()
        gameListAdapter.clickHandlerFunc = null
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.v("Destroy %s", filter)
    }

    // Scrolls once to the date header of the current game day, if present.
    private fun scrollToCurrentGameDay(listOfRowViewModels: List<ListItemViewModel>) {
        if (initialScrollPositionSet) return

        // The index is looked up in the adapter's dataSource rather than in the emitted list. If
        // there is no current-day header or dataSource is null, nothing scrolls, but the flag is
        // still set.
        val index = listOfRowViewModels.firstOrNull { it is DateItemViewModel && it.isCurrentGameDay }
                ?.let { gameListAdapter.dataSource?.indexOf(it) }

        if (index != null) {
            binding.gamesRecyclerView.scrollToPosition(index)
        }
        initialScrollPositionSet = true
    }

    companion object {

        private const val ARG_FILTER = "arg_filter"

        fun newInstance(filter: GameListFilter): Fragment {
            val fragment = GameListFragment()
            fragment.arguments = Bundle().apply { putParcelable(ARG_FILTER, filter) }
            return fragment
        }
    }

}
