/*
 * Bottom sheet that shows the stats filters for a stats type. The type arrives as a fragment
 * argument and is read in onCreate. The view model comes from the activity scope, so the dialog
 * works on the same filter states as other fragments of that activity. onViewCreated then hands
 * those states to the layout's three filter groups according to the type.
 */
package com.caltetra.liiga.presentation.ui.stats.table.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caltetra.lib.lifecycle.viewLifecycleBinding
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.DialogFragmentStatsFilterBinding
import com.caltetra.liiga.di.android.getDiComponent
import com.caltetra.liiga.presentation.ui.stats.table.StatsTablesViewModel

class StatsFilterDialog : BottomSheetDialogFragment() {
    companion object {
        private const val ARG_STATS_TYPE = "stats_type"
        /**
         * The only path that sets the argument; onCreate throws AssertionError if it is missing.
         */
        fun newInstance(statsType: String): BottomSheetDialogFragment {
            return StatsFilterDialog().apply {
                arguments = bundleOf(ARG_STATS_TYPE to statsType)
            }
        }
    }

    private var binding: DialogFragmentStatsFilterBinding by viewLifecycleBinding()
    lateinit var viewModel: StatsTablesViewModel
    lateinit var statsType: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        statsType = arguments?.getString(ARG_STATS_TYPE) ?: throw AssertionError("Missing argument statsType")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val vmFactory = getDiComponent().vmFactory()
        // Scoped to the activity rather than this dialog, so the instance and its filter states
        // are shared with other fragments of that activity.
        viewModel = ViewModelProvider(requireActivity(), vmFactory).get(StatsTablesViewModel::class.java)

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_stats_filter, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Team stats show only the serie filter and hide the other two groups; a type other than
        // these two leaves all groups unassigned but visible.
        when (statsType) {
            "team_stats" -> {
                binding.filterGroup1.filter = viewModel.serieFilter
                binding.filterGroup2.visibility = View.GONE
                binding.filterGroup3.visibility = View.GONE
            }
            "player_stats" -> {
                binding.filterGroup1.filter = viewModel.roleFilter
                binding.filterGroup2.filter = viewModel.serieFilter
                binding.filterGroup3.filter = viewModel.teamFilter
            }
        }
    }
}
