/*
 * Shows the league-wide home screen, which holds a game-day list, a tabbed feed pager, a
 * maintenance banner and an ad card that replaces the game-state area while the view model reports
 * a live state. onCreateView inflates the layout and gets the view model from the DI factory.
 * onViewCreated wires the pager, the analytics tracking and the calendar button. onStart starts
 * the game stream and installs click handlers and observers, and onStop stops the stream and
 * removes them, so each start has a matching teardown. The calendar link opens in a Custom Tab
 * through an activity result launcher registered as a field.
 */
package com.caltetra.liiga.presentation.ui.home.liiga

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContract
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsSession
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.caltetra.lib.lifecycle.viewLifecycleBinding
import com.caltetra.lib.widget.PageChangeListenerAdapter
import com.caltetra.liiga.R
import com.caltetra.liiga.TeamConfImpl
import com.caltetra.liiga.analytics.getScreenTitle
import com.caltetra.liiga.databinding.FragmentHomeLiigaBinding
import com.caltetra.liiga.di.android.getDiComponent
import com.caltetra.liiga.presentation.base.adjustTopPadding
import com.caltetra.liiga.presentation.ui.LiigaView
import com.caltetra.liiga.presentation.ui.home.HomeFeedProvider
import com.caltetra.liiga.presentation.ui.home.HomeMainFragment
import com.caltetra.liiga.presentation.ui.home.feeds.FeedsPagerAdapter
import com.caltetra.liiga.presentation.ui.home.team.TeamHomeViewModel
import timber.log.Timber

class LiigaHomeFragment : HomeMainFragment(), LiigaView {

    companion object {
        fun newInstance(): Fragment {
            return LiigaHomeFragment()
        }
    }

    override val viewId = 1
    /**
     * Reads through to the view model field, so it is null until onCreateView has run.
     */
    override val homeFeedProvider: HomeFeedProvider? get() = liigaHomeViewModel

    override var viewModel: TeamHomeViewModel? = null

    /**
     * Assigned in onCreateView; the lifecycle callbacks below all read it, so they depend on that
     * method having run first.
     */
    private var binding: FragmentHomeLiigaBinding by viewLifecycleBinding()

    private var liigaHomeViewModel: LiigaHomeViewModel? = null

    private var customTabsSession: CustomTabsSession? = null

    @Suppress("LongMethod")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_liiga, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        val diComponent = this.getDiComponent()
        val vmFactory = diComponent.vmFactory()
        // Scoped to this fragment, so a recreated view gets the same view model instance back
        // rather than a new one.
        liigaHomeViewModel = ViewModelProvider(this, vmFactory).get(LiigaHomeViewModel::class.java)
        binding.viewModel = liigaHomeViewModel

        binding.imageLoader = imageLoaderDelegate

        binding.root.adjustTopPadding()
        return binding.root
    }

    @Suppress("LongMethod")
    override fun onStart() {
        super.onStart()
        // Each start resets to the default layout, with the ad card hidden and game state shown,
        // until liveData emits true.
        binding.primaryCardBox.visibility = View.GONE
        binding.gameStateContainer.visibility = View.VISIBLE

        Timber.v("LiigaHome Started!!")
        // Started with a null argument here and stopped again in onStop.
        liigaHomeViewModel?.startGameStream(null)

        binding.gameDayGames.itemClickHandler = {
            navigationManager?.openGameDetails(it)
        }
        binding.teliaTvButton.setOnClickListener { _ ->
            val liigaTvUrl = liigaHomeViewModel?.liigaTvUrl
            navigationManager?.openUrlWithChromeTabs(null, liigaTvUrl.toString())
        }
        // If openVeikkaus is null the let yields null, so the button gets no listener at all.
        binding.veikkausButton.setOnClickListener(navigationManager?.openVeikkaus?.let {
            View.OnClickListener { v -> it(v) }
        })
        // Observed with the fragment as owner; only a true value swaps the ad card in and binds
        // its image and click, and onStart restores the default layout on the next start.
        liigaHomeViewModel?.liveData?.observe(this) { isLiveBannerVisible ->
            if (isLiveBannerVisible) {
                binding.primaryCardBox.visibility = View.VISIBLE
                binding.gameStateContainer.visibility = View.GONE
                imageLoaderDelegate?.loadRemoteImage?.invoke(
                    liigaHomeViewModel?.primaryAdCard?.imageUrl,
                    binding.imgBanner
                )
                binding.primaryCardBox.setOnClickListener {
                    isLiveBannerVisible?.let {
                        navigationManager?.openAd(liigaHomeViewModel?.primaryAdCard!!)
                    }
                }
            }
        }

        // A null message hides the banner and any non-null message shows it; the text itself is
        // only logged.
        liigaHomeViewModel?.maintenanceBannerMessage?.let { maintenanceBannerMessage ->
            maintenanceBannerMessage.observe(this) { message ->
                Timber.v("MaintenanceBanner: %s", message)
                binding.maintenanceBanner.visibility = if (message == null) View.GONE else View.VISIBLE
            }
        }
    }

    override fun onStop() {
        super.onStop()
        liigaHomeViewModel?.stopGameStream()
        // Removing the observers added in onStart keeps the next onStart from stacking a second
        // copy of each.
        liigaHomeViewModel?.liveData?.removeObservers(this)
        liigaHomeViewModel?.maintenanceBannerMessage?.removeObservers(this)
        binding.gameDayGames.itemClickHandler = null
        binding.teliaTvButton.setOnClickListener(null)
        binding.veikkausButton.setOnClickListener(null)
    }

    override fun missingTeamIdExp(): Exception {
        // Both supertypes supply this method, so the LiigaView version is picked explicitly.
        return super<LiigaView>.missingTeamIdExp()
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.gameDayGames.imageLoader = imageLoaderDelegate

        // Built once per view from the feeds present at this point, falling back to an empty pager
        // when the view model or its list is null.
        val adapter = FeedsPagerAdapter(childFragmentManager, context, liigaHomeViewModel?.homeFeeds ?: emptyList())
        binding.homeFeedsPager.adapter = adapter
        binding.homeFeedTabs.setupWithViewPager(binding.homeFeedsPager)
        val analytics = getDiComponent().analyticsService()

        // On each page change this sends a navigation event for the "koti" section with the
        // selected tab's title, for example the title of page 2 when the user swipes to it.
        val pageChangeListener = PageChangeListenerAdapter {
            val screen = adapter.getScreenTitle(it)
            Timber.v("Subscreen: %s", screen)
            analytics.sendNavigationEvent(LiigaHomeFragment::class.java, "koti", screen)
        }

        // The container is made visible only when the feature flag is on and a calendar URL
        // exists; otherwise it keeps its layout visibility.
        if (TeamConfImpl.eCalFeatureEnabled) {
            if (liigaHomeViewModel?.eCalUrl != null) {
                binding.ecalButtonContainer.visibility = View.VISIBLE
            }
        }

        binding.ecalButtonContainer.setOnClickListener {
            try {
                // Launching throws ActivityNotFoundException when no app can handle the intent,
                // and that case is only logged.
                mCustomTabLauncher.launch(liigaHomeViewModel?.eCalUrl)
            } catch (ex: ActivityNotFoundException) {
                Timber.e(ex, "No browser found")
            }
        }

        binding.homeFeedsPager.addOnPageChangeListener(pageChangeListener)
    }

    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the fragment is created.
     */
    private val mCustomTabLauncher = registerForActivityResult(object : ActivityResultContract<String, Int>() {
        override fun createIntent(context: Context, url: String): Intent {
            val displayMetrics = context.resources.displayMetrics
            val height = displayMetrics.heightPixels

            // The tab starts at full screen height and 400 px wide, and opens as a side sheet on
            // windows wider than 900 dp.
            val builder = CustomTabsIntent.Builder(customTabsSession)
                .setInitialActivityHeightPx(height)
                .setInitialActivityWidthPx(400)
                .setActivitySideSheetBreakpointDp( 900 )
                .setActivitySideSheetDecorationType(1)
                .setToolbarCornerRadiusDp(10)
            val customTabsIntent = builder.build()
            customTabsIntent.intent.data = Uri.parse(url)
            return customTabsIntent.intent
        }

        // The contract passes the raw result code through unchanged, and the callback below only
        // logs it.
        override fun parseResult(resultCode: Int, intent: Intent?): Int {
            return resultCode
        }
    }) { result: Int? ->
        Timber.d("Custom tab result: $result")
    }
}
