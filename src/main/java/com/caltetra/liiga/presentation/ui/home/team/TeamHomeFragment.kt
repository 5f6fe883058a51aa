/*
 * Hosts the team home screen: a pager of upcoming games with an indicator, and a pager of home
 * feeds with tabs. onCreateView inflates the binding and gets the view model. onViewCreated, which
 * runs next, creates the game adapter from the view model's mixed state and sets up both pagers.
 * Each onStart registers the ready callback, starts the game stream, points the adapter's click
 * handlers at navigationManager and observes the maintenance banner. onStop undoes each of these,
 * so every start is paired with a stop.
 */
package com.caltetra.liiga.presentation.ui.home.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.caltetra.lib.lifecycle.viewLifecycleBinding
import com.caltetra.lib.widget.PageChangeListenerAdapter
import com.caltetra.liiga.R
import com.caltetra.liiga.TeamConfImpl
import com.caltetra.liiga.analytics.getScreenTitle
import com.caltetra.liiga.databinding.FragmentHomeTeamBinding
import com.caltetra.liiga.di.android.getDiComponent
import com.caltetra.liiga.presentation.base.adjustTopPadding
import com.caltetra.liiga.presentation.ui.LiigaView
import com.caltetra.liiga.presentation.ui.home.HomeFeedProvider
import com.caltetra.liiga.presentation.ui.home.HomeMainFragment
import com.caltetra.liiga.presentation.ui.home.feeds.FeedsPagerAdapter

import pagertransformer.PagerItemTransformer

import timber.log.Timber

class TeamHomeFragment : HomeMainFragment(), LiigaView {

	override val viewId: Int = 0
	override lateinit var viewModel: TeamHomeViewModel
	private var binding by viewLifecycleBinding<FragmentHomeTeamBinding>()
	/**
	 * Kept so onStop can remove the same callback instance that onStart registered; the banner
	 * observer below is kept the same way.
	 */
	private var readyCallback: Observable.OnPropertyChangedCallback? = null
	private var maintenanceBannerObserver: Observer<Any?>? = null

	override val homeFeedProvider: HomeFeedProvider
		get() = viewModel

	override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?
	): View {
		binding = DataBindingUtil.inflate(
				inflater,
				R.layout.fragment_home_team,
				container,
				false
		)
		binding.lifecycleOwner = viewLifecycleOwner
		// Created through the DI view model factory and scoped to this fragment, so the same view
		// model is returned when the view is recreated.
		viewModel = getDiComponent(this)
				.vmFactory()
				.let { ViewModelProvider(this, it).get(TeamHomeViewModel::class.java) }
		binding.viewModel = viewModel
		binding.imageLoader = imageLoaderDelegate
		binding.root.adjustTopPadding()
		return binding.root
	}

	override fun onDestroy() {
		super.onDestroy()
		Timber.v("onDestroy")
	}

	override fun onStart() {
		super.onStart()
		Timber.v("onStart")

		// Whenever isReady changes, the adapter is reassigned so the pager rebuilds its pages from
		// the current mixed state. A new callback is added on every onStart and removed in onStop.
		val readyChangedCallback = object : Observable.OnPropertyChangedCallback() {
			override fun onPropertyChanged(sender: Observable, propertyId: Int) {
				binding.nextGamesPager.adapter = gameStatesAdapter
			}
		}
		viewModel.isReady.addOnPropertyChangedCallback(readyChangedCallback)
		readyCallback = readyChangedCallback
		// Each start throws an AssertionError when no Liiga API team id is configured; the stream
		// is stopped again in onStop.
		viewModel.startGameStream(
				TeamConfImpl.liigaApiTeamId
						?: throw AssertionError("TeamHome Fragment can be used only when liigaApiTeamId is configured."))
		gameStatesAdapter.itemClickHandler = {
			Timber.v("Game clicked: %s", it)
			navigationManager?.openGameDetails(it)
		}
		// The listener is set only when an open-product action with a product type exists and the
		// icon is present in the binding.
		viewModel.openProductAction?.second?.let { prodType ->
			binding.openProductOfTypeIcon?.setOnClickListener {
				Timber.v("Open product of type: %s", prodType)
				navigationManager?.openProductDetailsWithProductType(prodType)
			}
		}
		gameStatesAdapter.gameNavigationClickHandler = { game, navTarget ->
			Timber.v("Nav button clicked: %s (%s)", game, navTarget)
			navigationManager?.handleGameStateNavigationTargetAction(game, navTarget)
		}
		gameStatesAdapter.adClickHandler = {
			Timber.v("AdClicked: %s", it)
			navigationManager?.openAd(it)
		}

		// A null message hides the banner and any other value shows it; the message content itself
		// is not used here.
		val bannerObserver = Observer<Any?> {
			Timber.v("MaintenanceBanner: %s", it)
			binding.maintenanceBanner.visibility = if (it == null) View.GONE else View.VISIBLE
		}
		viewModel.maintenanceBannerMessage.observe(this, bannerObserver)
		maintenanceBannerObserver = bannerObserver
	}

	/**
	 * Assigned in onViewCreated, which runs before onStart, so onStart and onStop can use it;
	 * reading it earlier throws UninitializedPropertyAccessException.
	 */
	lateinit var gameStatesAdapter: GameScheduleOfTeamAdapter

	override fun onStop() {
		super.onStop()
		Timber.v("onStop")
		viewModel.stopGameStream()
		readyCallback?.let { viewModel.isReady.removeOnPropertyChangedCallback(it) }
		readyCallback = null
		maintenanceBannerObserver?.let { viewModel.maintenanceBannerMessage.removeObserver(it) }
		maintenanceBannerObserver = null
		// With the handlers cleared, taps on pages still on screen after stop do nothing until
		// onStart sets them again.
		gameStatesAdapter.itemClickHandler = null
		gameStatesAdapter.gameNavigationClickHandler = null
		gameStatesAdapter.adClickHandler = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		val hMargin = resources.getDimensionPixelSize(R.dimen.game_view_item_h_margin)

		// Runs before the mixed state is read, and the adapter keeps that one state object for its
		// whole life.
		viewModel.adsComposePager()
		val gameStateMixed = viewModel.gameScheduleOfTeamStatesMixed
		gameStatesAdapter = GameScheduleOfTeamAdapter(gameStateMixed, imageLoaderDelegate)

		binding.nextGamesPager.adapter = gameStatesAdapter
		// With hMargin of 32 px, pages sit 16 px apart, and 32 px of padding on each side lets
		// neighbouring pages show beside the current one.
		binding.nextGamesPager.pageMargin = hMargin / 2 //this creates gap
		binding.nextGamesPager.setPadding(hMargin, 0, hMargin, 0) //this creates item visible area
		binding.nextGamesPager.clipToPadding = false //this add the area to be full.
		binding.pagerIndicator.setViewPager(binding.nextGamesPager)
		binding.nextGamesPager.setPageTransformer(true, PagerItemTransformer(0.5f))

		val adapter = FeedsPagerAdapter(childFragmentManager, context, viewModel.homeFeeds)
		val analytics = getDiComponent(this).analyticsService()
		binding.homeFeedsPager.adapter = adapter
		// Sends a navigation event under the "koti" screen name with the title of the feed page at
		// the reported position.
		val listener = PageChangeListenerAdapter { position: Int ->
			analytics.sendNavigationEvent(
					TeamHomeFragment::class.java,
					"koti",
					adapter.getScreenTitle(position)
			)
		}
		binding.homeFeedsPager.addOnPageChangeListener(listener)
		binding.homeFeedTabs.setupWithViewPager(binding.homeFeedsPager)
	}

	companion object {

		fun newInstance(): Fragment {
			return TeamHomeFragment()
		}
	}
}
