/*
 * Supplies ViewPager pages from the schedule states held in a GameStatsMixed. instantiateItem
 * inflates a data-binding object, adds its root to the container and returns the binding as the
 * page key. isViewFromObject and destroyItem map that key back to its root view. Taps go to three
 * handler properties set from outside, and a null handler makes the tap do nothing.
 */
package com.caltetra.liiga.presentation.ui.home.team

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter

import com.caltetra.liiga.R
import com.caltetra.liiga.TeamConfImpl
import com.caltetra.liiga.databinding.HolderCarboxAdBinding
import com.caltetra.liiga.databinding.PagerItemGameBinding
import com.caltetra.liiga.models.Ad
import com.caltetra.liiga.models.IGame
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate
import com.caltetra.liiga.presentation.glide.ImageSource
import com.caltetra.liiga.presentation.ui.game.GameStateNavigationTarget
import com.caltetra.liiga.presentation.ui.game.GameStatsMixed
import com.caltetra.liiga.presentation.ui.home.feeds.list.BannerAdVm

import timber.log.Timber

/**
 * Pager adapter for the team's game schedule. The page at the mixed index
 * shows the banner ad when one is set.
 */
class GameScheduleOfTeamAdapter(
        private val gameStateMixed: GameStatsMixed,
        private val imageLoader: ImageLoaderDelegate?
) : PagerAdapter() {

	/**
	 * Called with the page's game when the page body is tapped; a page whose state has no game
	 * never calls it.
	 */
	var itemClickHandler: ((IGame) -> Unit)? = null
	var adClickHandler: ((Ad) -> Unit)? = null
	var gameNavigationClickHandler: ((IGame, GameStateNavigationTarget) -> Unit)? = null

	/**
	 * Returning POSITION_NONE makes the ViewPager destroy and re-instantiate its pages on each
	 * data change, so they are rebuilt from the current states.
	 */
	override fun getItemPosition(`object`: Any) = POSITION_NONE

	override fun getCount(): Int {
		return gameStateMixed.gameScheduleOfTeamStates.size
	}

	override fun isViewFromObject(view: View, any: Any): Boolean {
		// Any key that is not a game page binding is cast to the ad binding, so a key of another
		// type would throw ClassCastException.
		return if (any is PagerItemGameBinding)
			any.root == view
		else
			(any as HolderCarboxAdBinding).root == view
	}

	override fun instantiateItem(container: ViewGroup, position: Int): Any {
		Timber.v("instantiateItem: %s", position)
		// The ad takes the slot of the state at this position, so the count stays the list size;
		// with five states, index 2 and an ad set, pages 0, 1, 3 and 4 show games and page 2 shows
		// the ad.
		if (position == gameStateMixed.index && gameStateMixed.getAd() != null) {
			val binding = DataBindingUtil.inflate<HolderCarboxAdBinding>(
					LayoutInflater.from(container.context),
					R.layout.holder_carbox_ad,
					container, false
			)
			binding.data = BannerAdVm(gameStateMixed.getAd()!!)
			binding.imageLoader = imageLoader
			binding.root.setOnClickListener {
				adClickHandler?.invoke(binding.data!!.bannerAd)
			}
			container.addView(binding.root)
			return binding
		} else {
			val state = gameStateMixed.gameScheduleOfTeamStates[position]
			val binding = DataBindingUtil.inflate<PagerItemGameBinding>(
					LayoutInflater.from(container.context),
					R.layout.pager_item_game,
					container, false
			)
			binding.gameState = state
			binding.imageLoader = imageLoader
			binding.viewGame.binding.game = state
			binding.viewGame.binding.imageLoader = imageLoader
			bgImageSource?.let { binding.bgImageSource = it }
			container.addView(binding.root)
			binding.buyTicketsButton.setOnClickListener {
				Timber.v("Buy tickets button click")
				val game = state.game
				val navTarget = state.navigationTarget
				// Game and target are read at tap time, and the tap is dropped unless both are
				// present.
				if (game != null && navTarget != null) {
					gameNavigationClickHandler?.invoke(
							game,
							navTarget
					)
				}
			}
			binding.root.setOnClickListener {
				state.game?.let { itemClickHandler?.invoke(it) }
			}
			return binding
		}
	}

	/**
	 * This removes only the root view of the page at this position from the container.
	 */
	override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
		container.removeView(if (`object` is PagerItemGameBinding) `object`.root else (`object` as HolderCarboxAdBinding).root)
	}

	/**
	 * Built once per adapter from the team config; when no home background image is configured it
	 * is null and pages keep their binding default.
	 */
	val bgImageSource: ImageSource? = TeamConfImpl.teamHomeBgImg?.let {
		ImageSource.Builder()
				.drawable(it)
				.withCroppingOptions(ImageSource.CroppingOptions.roundedRect(16))
				.crossFade(true)
				.build()
	}
}
