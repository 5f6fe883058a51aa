/*
 * Shows a three-column grid of every team that the user taps to add to or remove from favorites,
 * with an optional title row and description row after the teams. The title and description come
 * from the arguments set by newInstance and are read in onCreate. onCreateView creates the view
 * model and onViewCreated creates the adapter. onStart subscribes the adapter to the view model's
 * list stream and onStop disposes that subscription. Taps reach the view model only between
 * onResume and onPause, because the click handler exists only in that window.
 */
package com.caltetra.liiga.presentation.ui.teams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.caltetra.lib.lifecycle.viewLifecycleBinding
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.FragmentFavoriteTeamSelectionBinding
import com.caltetra.liiga.di.android.getDiComponent
import com.caltetra.liiga.presentation.base.BindingHolder
import com.caltetra.liiga.presentation.base.FragmentBase
import com.caltetra.liiga.presentation.base.ListItemVmAdapter
import com.caltetra.liiga.presentation.base.initListItemVmGridLayoutManager
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate
import io.reactivex.rxjava3.disposables.Disposable
import androidx.lifecycle.ViewModelProvider

class FavoriteTeamsSelectionFragment: FragmentBase() {

    companion object {
        private const val ARG_TITLE_TEXT = "title_text"
        private const val ARG_DESCRIPTION_TEXT = "description_text"
        /**
         * Either text may be null, and a null text adds no row of that kind to the list.
         */
        fun newInstance(titleText: String?, descriptionText: String?): Fragment {
            val bundle = Bundle()
            bundle.putString(ARG_TITLE_TEXT, titleText)
            bundle.putString(ARG_DESCRIPTION_TEXT, descriptionText)
            return FavoriteTeamsSelectionFragment().apply { arguments = bundle }
        }
    }

    private lateinit var viewModel: FavoriteTeamsSelectionViewModel
    /**
     * Assigned in onCreateView and read in onViewCreated, so the binding is used only while the
     * fragment has a view.
     */
    private var binding by viewLifecycleBinding<FragmentFavoriteTeamSelectionBinding>()
    private lateinit var adapter: FavoriteTeamsAdapter
    private var favoritesDisposable: Disposable? = null
    private var title: String? = null
    private var description: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = arguments?.getString(ARG_TITLE_TEXT)
        description = arguments?.getString(ARG_DESCRIPTION_TEXT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing this fragment as the owner scopes the view model to the fragment, so it outlives
        // view recreation and configuration changes.
        viewModel = ViewModelProvider(this, getDiComponent().vmFactory()).get(FavoriteTeamsSelectionViewModel::class.java)
        val inflatedBinding = DataBindingUtil.inflate<FragmentFavoriteTeamSelectionBinding>(
                inflater, R.layout.fragment_favorite_team_selection, container, false)
        binding = inflatedBinding
        return inflatedBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = FavoriteTeamsAdapter(getImageLoaderDelegate())
        // The grid has three columns, and the title and description items declare rowSpan 3.
        val layoutManager = initListItemVmGridLayoutManager(adapter, 3)
        binding.favoriteTeamRecyclerView.run {
            this.layoutManager = layoutManager
            this.adapter = this@FavoriteTeamsSelectionFragment.adapter
        }
    }

    override fun onPause() {
        super.onPause()
        // The bound click listeners call the handler through a null-safe invoke, so taps while
        // paused do nothing.
        adapter.itemClickHandler = null
    }

    override fun onResume() {
        super.onResume()
        // The item passed in is the one captured at bind time, so the toggle uses that row's
        // isFavoriteTeam value.
        adapter.itemClickHandler = { item ->
            viewModel.toggleFavoriteTeamSelection(item)
        }
    }

    override fun onStart() {
        super.onStart()
        // The stream is rebuilt on every start with the same title and description.
        val favoritesStream = viewModel.favoriteTeamsStream(title, description)
        favoritesDisposable = adapter.observeListDataStream(favoritesStream).subscribe()
    }

    override fun onStop() {
        super.onStop()
        // Pairs with onStart so that at most one subscription feeds the adapter while the fragment
        // is started.
        favoritesDisposable?.dispose()
    }

    private class FavoriteTeamsAdapter(delegate: ImageLoaderDelegate?) : ListItemVmAdapter(delegate) {

        var itemClickHandler: ((FavoriteTeamsSelectionViewModel.FavoriteTeamVm) -> Unit)? = null

        override fun onBindViewHolder(holder: BindingHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            // The data source may be null. Title, description and error rows are not
            // FavoriteTeamVm, so they get no listener.
            val item = dataSource?.get(position)
            if (item is FavoriteTeamsSelectionViewModel.FavoriteTeamVm) {
                holder.itemView.setOnClickListener {
                    itemClickHandler?.invoke(item)
                }
            }
        }

        override fun onViewRecycled(holder: BindingHolder) {
            super.onViewRecycled(holder)
            // Clearing the listener stops a recycled view from keeping the lambda for its previous
            // item.
            holder.itemView.setOnClickListener(null)
        }
    }
}
