/*
 * Shows one statistics table as a pager page. Its arguments give a stats type and a
 * TableDefinition, and the chosen sort column is kept in a TableState that survives recreation
 * through the saved-state bundle. The view model comes from the activity's scope, so every page
 * shares one StatsTablesViewModel, which builds this table's header view model and its row stream.
 * The row stream is subscribed in onStart and disposed in onStop, while the row click listener
 * exists only between onResume and onPause. Row clicks go to StatsTablesActivity, which opens
 * player details.
 */
package com.caltetra.liiga.presentation.ui.stats.table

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
import com.caltetra.liiga.core.features.stats.TableDefinition
import com.caltetra.liiga.databinding.FragmentStatsTableBinding
import com.caltetra.liiga.di.android.getDiComponent
import com.caltetra.liiga.presentation.base.FragmentBase
import io.reactivex.rxjava3.disposables.Disposable

class StatsTableFragment : FragmentBase() {

    private lateinit var headerViewModel: StatsHeaderViewModel

    private lateinit var statsTableAdapter: StatsTableAdapter
    private var binding: FragmentStatsTableBinding by viewLifecycleBinding()

    private var dataDisposable: Disposable? = null

    private lateinit var viewModel: StatsTablesViewModel

    private lateinit var statsType: String
    private lateinit var tableDefinition: TableDefinition
    private lateinit var tableState: TableState

    /**
     * Callback for opening a player's details from a table row; StatsTablesActivity implements it.
     */
    interface ShowPlayerStatsListener {
        fun showPlayer(teamId: String, playerId: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both arguments are written only by newInstance, so a fragment built any other way fails
        // here with an AssertionError.
        statsType = arguments?.getString(ARG_STATS_TYPE) ?: throw AssertionError("Missing arg stats type")
        tableDefinition =
            arguments?.getParcelable(ARG_TABLE_DEFINITION) ?: throw AssertionError("Missing arg table definition")

        // Saved state wins over the default. getInt returns the default when the key is absent,
        // and the outer elvis covers a first creation with no bundle, so a fresh page sorts by
        // tableDefinition.defaultSortingHeader.
        tableState = TableState(
            initialSortedByCol = savedInstanceState?.getInt(
                SAVED_STATE_KEY_CURRENT_SORT_COLUMN,
                tableDefinition.defaultSortingHeader
            ) ?: tableDefinition.defaultSortingHeader
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val factory = getDiComponent().vmFactory()
        // Scoped to the activity rather than the fragment, so all table pages and the activity get
        // the same instance.
        viewModel = ViewModelProvider(requireActivity(), factory)[StatsTablesViewModel::class.java]
        // The column limit comes from an integer resource and falls back to 0 when no context is
        // attached.
        headerViewModel = viewModel.createHeaderVmForTable(
            tableState,
            tableDefinition,
            context?.resources?.getInteger(R.integer.stats_table_max_number_of_data_columns) ?: 0
        )
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_stats_table,
            container,
            false
        )
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // This clears the click listener that onResume installs.
        statsTableAdapter.statItemClickListener = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Persists the current sort column so onCreate can rebuild TableState with it after
        // recreation.
        outState.putInt(
            SAVED_STATE_KEY_CURRENT_SORT_COLUMN,
            tableState.sortedByCol
        )
    }

    override fun onStart() {
        super.onStart()

        // A new subscription is made on each start and disposed in onStop, so no rows are pushed
        // between onStop and the next onStart.
        dataDisposable = statsTableAdapter.observeListDataStream(
            viewModel.initStatStreamForTable(statsType, headerViewModel)
        ).subscribe()
    }

    override fun onResume() {
        super.onResume()

        // The adapter passes the player id first, but showPlayer takes the team id first, so the
        // order is swapped here.
        statsTableAdapter.statItemClickListener = { playerId, teamId ->
            (requireActivity() as StatsTablesActivity).showPlayer(
                teamId.toString(),
                playerId.toString()
            )
        }
    }

    override fun onStop() {
        super.onStop()

        dataDisposable?.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.vm = viewModel
        binding.tableHeader.data = headerViewModel
        // Created here, which runs before onStart and onResume; both of those dereference this
        // lateinit adapter.
        statsTableAdapter = StatsTableAdapter(imageLoaderDelegate)
        binding.statsTableRecyclerView.layoutManager = LinearLayoutManager(context)
        // With no item animator, rows rebound after a re-sort or a data update change in place
        // without animation.
        binding.statsTableRecyclerView.itemAnimator = null
        binding.statsTableRecyclerView.adapter = statsTableAdapter
    }

    companion object {

        private const val ARG_STATS_TYPE = "arg_stats_type"
        private const val ARG_TABLE_DEFINITION = "arg_table_definition"
        private const val SAVED_STATE_KEY_CURRENT_SORT_COLUMN = "saved_state_key_current_sort_column"

        fun newInstance(statsType: String, tableDefinition: TableDefinition): Fragment =
            StatsTableFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_STATS_TYPE, statsType)
                    putParcelable(ARG_TABLE_DEFINITION, tableDefinition)
                }
            }
    }
}
