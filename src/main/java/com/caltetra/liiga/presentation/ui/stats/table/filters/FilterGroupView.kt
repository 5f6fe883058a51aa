/*
 * Renders one filter group: a title plus a row of option views, one per value. Assigning filter
 * rebuilds both the title, from filterTitle, and the option views. A TeamFilterState gets team
 * option layouts and any other state gets plain value layouts. Each option view receives the
 * shared filter state through data binding, so a selection made in it is reported back to that
 * state.
 */
package com.caltetra.liiga.presentation.ui.stats.table.filters

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil

import com.caltetra.liiga.R
import com.caltetra.liiga.core.features.stats.FilterDefinition
import com.caltetra.liiga.databinding.ViewFilterBinding
import com.caltetra.liiga.databinding.ViewFilterGroupBinding
import com.caltetra.liiga.databinding.ViewTeamFilterBinding

class FilterGroupView : RelativeLayout {
    /**
     * Inflated and attached to this layout during construction, so the title and container exist
     * before any setter runs.
     */
    private val binding = DataBindingUtil.inflate<ViewFilterGroupBinding>(
        LayoutInflater.from(context),
        R.layout.view_filter_group,
        this,
        true
    )

    @get:StringRes
    var titleResId: Int? = null
        set(value) {
            field = value
            // Null clears the title text rather than leaving the previous group's title in place.
            if (value != null) {
                binding.filterTitle.setText(value)
            } else {
                binding.filterTitle.text = null
            }
        }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) :
            super(context, attributeSet, defStyleAttr)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context) : super(context)

    var filter: TableFilterState? = null
        set(value) {
            field = value
            initFilters(value)
        }

    private fun inflateFilterView(
        inflater: LayoutInflater, value: FilterDefinition.Value, state: TableFilterState
    ): View {
        // attachToRoot is false because initFilters adds the view to the container, not to this
        // layout.
        val binding = DataBindingUtil.inflate<ViewFilterBinding>(inflater, R.layout.view_filter, this, false)
        binding.filtersState = state
        binding.filterValue = value
        return binding.root
    }

    private fun inflateTeamFilterView(
        inflater: LayoutInflater, value: TeamFilterState.TeamFilterValue, state: TeamFilterState
    ): View {
        val binding =
            DataBindingUtil.inflate<ViewTeamFilterBinding>(inflater, R.layout.view_team_filter, this, false)
        binding.teamFilterValue = value
        binding.filtersState = state
        return binding.root
    }

    private fun initFilters(filter: TableFilterState?) {
        titleResId = filter?.filterTitle

        // Clearing first keeps repeated filter assignments from stacking option views.
        binding.filterContainer.removeAllViews()
        val inflater = LayoutInflater.from(context)

        when (filter) {
            is TeamFilterState -> {
                filter.statefullFilters.forEach {
                    binding.filterContainer.addView(inflateTeamFilterView(inflater, it, filter))
                }
            }
            else -> {
                // A null filter leaves the container empty and the title cleared.
                filter?.filterDef?.possibleValues?.forEach { filterValue ->
                    binding.filterContainer.addView(inflateFilterView(inflater, filterValue, filter))
                }
            }
        }
    }
}
