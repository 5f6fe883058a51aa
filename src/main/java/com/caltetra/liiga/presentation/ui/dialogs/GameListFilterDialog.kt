/*
 * Bottom sheet that shows team filters as chips in a flexbox list and lets the user toggle them.
 * The adapter is built in onViewCreated. Between onStart and onStop it observes a filter stream
 * from the view model. Between onResume and onPause its click handler routes taps to
 * toggleFilterState. These hooks rely on filterAdapter being set first, which the fragment
 * lifecycle order provides.
 */
package com.caltetra.liiga.presentation.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caltetra.lib.lifecycle.viewLifecycleBinding
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.DialogFragmentGameListFilterBinding
import com.caltetra.liiga.di.android.getDiComponent
import com.caltetra.liiga.presentation.base.BindingHolder
import com.caltetra.liiga.presentation.base.ListItemViewModel
import com.caltetra.liiga.presentation.base.ListItemVmAdapter
import com.caltetra.liiga.presentation.ui.dialogs.viewmodels.GameListFilterViewModel
import io.reactivex.rxjava3.disposables.Disposable

class GameListFilterDialog : BottomSheetDialogFragment() {

    private var binding: DialogFragmentGameListFilterBinding by viewLifecycleBinding()

    lateinit var viewModel: GameListFilterViewModel

    lateinit var filterAdapter: TeamFilterAdapter

    /**
     * Kept so onStop can cancel the subscription made in onStart; each start replaces it.
     */
    private var filterStreamDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(
                this,
            getDiComponent().vmFactory()
        ).get(GameListFilterViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_game_list_filter, container , false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // While paused, taps on bound chips do nothing, because each row's listener reads this
        // handler at tap time.
        filterAdapter.itemClickHandler = null
    }

    override fun onResume() {
        super.onResume()
        filterAdapter.itemClickHandler = {
            viewModel.toggleFilterState(it)
        }
    }

    override fun onStart() {
        super.onStart()
        // Each start asks the view model for a new stream and subscribes through the adapter.
        filterStreamDisposable = filterAdapter.observeListDataStream(viewModel.newFilterStream()).subscribe()
    }

    override fun onStop() {
        super.onStop()
        filterStreamDisposable?.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = FlexboxLayoutManager(context)
        // ROW with FLEX_START lays chips left to right, packed at the start of each line.
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        filterAdapter = TeamFilterAdapter()
        binding.teamFilterRecyclerView.layoutManager = layoutManager
        binding.teamFilterRecyclerView.adapter = filterAdapter
        // Disabling item animations means a toggled chip is rebound in place without a change
        // animation.
        binding.teamFilterRecyclerView.itemAnimator = null
    }

    companion object {
        fun newInstance() =
            GameListFilterDialog()
    }

    /**
     * Adapter over list item view models that adds a click listener to each bound FilterItemVm
     * row; other item types get none.
     */
    class TeamFilterAdapter: ListItemVmAdapter(null) {

        var itemClickHandler: ((GameListFilterViewModel.FilterItemVm) -> Unit)? = null

        override fun onBindViewHolder(holder: BindingHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            // This is a plain let after a safe get, so it may receive null; the type check rejects
            // both null and non-filter items.
            dataSource?.get(position).let {
                if (it is GameListFilterViewModel.FilterItemVm) {
                    // The handler is looked up when tapped, not when bound, so onPause and
                    // onResume take effect on rows already on screen.
                    holder.itemView.setOnClickListener { _ ->
                        itemClickHandler?.invoke(it )
                    }
                }
            }
        }

        override fun onViewRecycled(holder: BindingHolder) {
            super.onViewRecycled(holder)
            // Cleared on recycle so a reused view keeps no listener tied to its earlier item.
            holder.itemView.setOnClickListener(null)
        }
    }
}
