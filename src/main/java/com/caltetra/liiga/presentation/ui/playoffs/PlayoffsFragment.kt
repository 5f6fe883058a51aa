/*
 * Shows the playoff phases as a tabbed pager. onCreateView inflates the layout. onViewCreated gets
 * the view model from the DI factory and connects a PlayoffsPhaseAdapter to the view pager and the
 * tab strip. Between onStart and onStop, it listens to the view model's phase stream on the main
 * thread. Each emission replaces the adapter's phase list, and the first emission with a default
 * phase jumps to that page once. Child phase pages read viewModel through this fragment, so it
 * must be assigned before they start.
 */
package com.caltetra.liiga.presentation.ui.playoffs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.caltetra.lib.lifecycle.viewLifecycleBinding
import com.caltetra.lib.widget.PageChangeListenerAdapter
import com.caltetra.liiga.R
import com.caltetra.liiga.analytics.getScreenTitle
import com.caltetra.liiga.databinding.FragmentPlayoffsBinding
import com.caltetra.liiga.di.android.getDiComponent
import com.caltetra.liiga.presentation.base.LiigaMainFragment
import com.caltetra.liiga.presentation.base.adjustTopPadding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

class PlayoffsFragment : LiigaMainFragment()
{
	/**
	 * Assigned in onViewCreated and read by PlayoffsPhaseFragment through its parent fragment;
	 * reading it earlier throws.
	 */
	lateinit var viewModel : PlayOffsViewModel

	private var phasesDisposable : Disposable? = null

	private var binding by viewLifecycleBinding<FragmentPlayoffsBinding>()

	/**
	 * Stays true for the life of this fragment instance, so later emissions, such as after a stop
	 * and restart, don't override the tab the user picked.
	 */
	private var initialPageSet = false

	override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View
	{
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_playoffs, container, false)

		binding.root.adjustTopPadding()

		return binding.root
	}

	private fun scrollToPosition(position : Int)
	{
		with(binding) {
			playoffsViewPager.setCurrentItem(position, false)
			// Tab selection waits until the tab layout is laid out; a position with no tab gives
			// null, and nothing is selected.
			playoffTabs.doOnLayout { playoffTabs.getTabAt(position)?.select() }
		}
	}

	override fun onViewCreated(view : View, savedInstanceState : Bundle?)
	{
		super.onViewCreated(view, savedInstanceState)

		viewModel = ViewModelProvider(this, getDiComponent().vmFactory()).get(PlayOffsViewModel::class.java)

		phasesAdapter = PlayoffsPhaseAdapter(childFragmentManager, this::getString)
		val analyticsService = getDiComponent().analyticsService()
		// On every page change, the adapter's screen title for the new position is sent as a
		// navigation event.
		val listener = PageChangeListenerAdapter {
			position ->
			val title = phasesAdapter.getScreenTitle(position)
			analyticsService.sendNavigationEvent(PlayoffsFragment::class.java, "playoffs", title)
		}

		binding.playoffsViewPager.adapter = phasesAdapter
		binding.playoffsViewPager.addOnPageChangeListener(listener)
		// The tabs are built from the adapter's page titles.
		binding.playoffTabs.setupWithViewPager(binding.playoffsViewPager)
	}

	override fun onStart()
	{
		super.onStart()

		// Each emission is a pair of the phase list and an optional default page index, which is
		// passed to scrollToPosition.
		phasesDisposable = viewModel.loadPhases()
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe { (phases, defaultPhase) ->
				phasesAdapter.phases = phases
				if (defaultPhase != null && !initialPageSet)
				{
					scrollToPosition(defaultPhase)
					initialPageSet = true
				}
			}
	}

	override fun onStop()
	{
		super.onStop()

		// Stops updates while the fragment is not visible; onStart subscribes again.
		phasesDisposable?.dispose()
	}

	companion object
	{
		fun newInstance() : Fragment = PlayoffsFragment()
	}

	/**
	 * Created in onViewCreated, which runs before the onStart subscription uses it.
	 */
	private lateinit var phasesAdapter : PlayoffsPhaseAdapter
}
