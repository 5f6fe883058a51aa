/*
 * Shows the Liiga teams in a grid and opens a team's details when one is tapped. onCreateView gets
 * the view model from the dependency-injection factory and inflates the binding. onViewCreated
 * builds the adapter and the grid, then sends a navigation analytics event. onStart subscribes the
 * adapter to the teams stream and sets the click handler, and onStop undoes both. The adapter is
 * lateinit and set in onViewCreated, so onStart depends on the lifecycle running onViewCreated
 * first.
 */
package com.caltetra.liiga.presentation.ui.teams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.caltetra.lib.lifecycle.viewLifecycleBinding
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.FragmentTeamsBinding
import com.caltetra.liiga.di.android.getDiComponent
import com.caltetra.liiga.presentation.base.LiigaMainFragment
import com.caltetra.liiga.presentation.base.adjustTopPadding
import com.caltetra.liiga.presentation.ui.LiigaView
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber

class TeamsFragment : LiigaMainFragment(), LiigaView {

    private lateinit var adapter: TeamsAdapter
    private lateinit var viewModel: TeamsViewModel
    private var disposable: Disposable? = null
    override val viewId = 5
    private var binding: FragmentTeamsBinding by viewLifecycleBinding(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProvider(
            this,
            getDiComponent(this).vmFactory()
        ).get(TeamsViewModel::class.java)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_teams, container, false)
        binding.root.adjustTopPadding()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The subscription is kept so onStop can dispose it, and every start makes a new one.
        disposable = adapter.observeListDataStream(viewModel.teamsStream).subscribe()
        // The tapped team id is logged and then passed to the navigation manager; if that is null,
        // the tap is only logged.
        adapter.clickHandler = { teamId ->
            Timber.v("Open teamDetails: %s", teamId)
            navigationManager?.openTeamDetails(teamId)
        }
    }

    override fun onStop() {
        super.onStop()
        // Reverses onStart, dropping the handler and the subscription so a stopped fragment holds
        // neither.
        adapter.clickHandler = null
        disposable?.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fallback of 3 columns applies only if resources is null; requireContext itself
        // throws when the fragment is detached.
        val numberOfColumns = requireContext().resources?.getInteger(R.integer.teams_view_number_of_columns) ?: 3
        val horizontalMargin = requireContext().resources.getDimensionPixelSize(R.dimen.liiga_teams_view_item_h_margin)
        val verticalMargin = requireContext().resources.getDimensionPixelSize(R.dimen.liiga_teams_view_item_v_margin)

        // A new adapter is made each time the view is created, so a recreated view never reuses
        // the old one.
        adapter = TeamsAdapter(imageLoaderDelegate)
        val layoutManager = GridLayoutManager(context, numberOfColumns)

        binding.teamsRecyclerView.layoutManager = layoutManager

        binding.teamsRecyclerView.adapter = adapter
        getDiComponent(this).analyticsService().sendNavigationEvent(TeamsFragment::class.java, "joukkueet")
    }

    companion object {

        fun newInstance(): Fragment {
            return TeamsFragment()
        }
    }
}
