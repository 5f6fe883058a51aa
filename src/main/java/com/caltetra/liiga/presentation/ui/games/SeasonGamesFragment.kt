/*
 * Shows the season's games as a month pager with linked tabs, plus a notifications/profile button,
 * a filter button and an optional calendar link opened in a Custom Tab. onCreateView gets the view
 * model and inflates the binding. onViewCreated then builds the month adapter and starts watching
 * the notification setting. onStart subscribes to the month stream and fills that adapter, so the
 * adapter must exist before then. Click listeners are attached in onResume and removed in onPause.
 * gamesStream gives GameStreamProvider callers the view model's filtered game list.
 */
package com.caltetra.liiga.presentation.ui.games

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
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.skydoves.balloon.Balloon
import com.caltetra.lib.lifecycle.viewLifecycleBinding
import com.caltetra.liiga.R
import com.caltetra.liiga.TeamConfImpl
import com.caltetra.liiga.databinding.FragmentSeasonGamesBinding
import com.caltetra.liiga.di.android.getDiComponent
import com.caltetra.liiga.presentation.base.ListItemViewModel
import com.caltetra.liiga.presentation.base.LiigaMainFragment
import com.caltetra.liiga.presentation.base.adjustTopPadding
import com.caltetra.liiga.presentation.base.notificationTooltipBalloon
import com.caltetra.liiga.presentation.ui.LiigaView
import com.caltetra.liiga.presentation.ui.games.list.GameListFilter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber

class SeasonGamesFragment : LiigaMainFragment(), LiigaView, GameStreamProvider {

    /**
     * Assigned in onViewCreated and written by the month subscription started in onStart, which
     * the fragment lifecycle always runs later.
     */
    private lateinit var gameMonthsAdapter: GameMonthAdapter

    /**
     * Recreated on every onStart and disposed in onStop and again in onDetach; disposing an
     * already disposed RxJava subscription has no effect.
     */
    private var gameMonthsDisposable: Disposable? = null
    private lateinit var viewModel: GamesViewModel
    private var balloon: Balloon? = null
    private var customTabsSession: CustomTabsSession? = null

    /**
     * Registered when the fragment is constructed, which registerForActivityResult requires. The
     * input is the URL string and the output is the raw result code, which is only logged.
     */
    private val mCustomTabLauncher = registerForActivityResult(object : ActivityResultContract<String, Int>() {

        override fun createIntent(context: Context, input: String): Intent {
            // The sheet starts at the full screen height and 400 px wide; at 900 dp and wider the
            // tab opens as a side sheet instead.
            val screenHeight = context.resources.displayMetrics.heightPixels
            val customTabsIntent = CustomTabsIntent.Builder(customTabsSession)
                    .setInitialActivityHeightPx(screenHeight)
                    .setInitialActivityWidthPx(400)
                    .setActivitySideSheetBreakpointDp(900)
                    .setActivitySideSheetDecorationType(1)
                    .setToolbarCornerRadiusDp(10)
                    .build()
            val intent = customTabsIntent.intent
            intent.data = Uri.parse(input)
            return intent
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Int {
            // Hands the result code back unchanged and ignores the returned intent.
            return resultCode
        }
    }) { integer ->
        Timber.d("Custom tab result: $integer")
    }

    override val viewId: Int = 2

    override val hasTallToolbarStyle: Boolean = true

    /**
     * Lets the pager jump to the initial month on the first emission only. Later emissions,
     * including those after a stop/start resubscribe, leave the user's chosen month alone. Nothing
     * in this class resets it.
     */
    private var initialMonthSet: Boolean = false
    private var gameNotificationsEnabledDisposable: Disposable? = null

    private var mBinding: FragmentSeasonGamesBinding by viewLifecycleBinding(this)

    /**
     * Moves the pager without animation, then selects the matching tab so the tab strip follows
     * the page.
     */
    private fun scrollMonthsToPosition(position: Int) {
        // instant scroll to month
        mBinding.gameMonthsPager.setCurrentItem(position, false)

        val tabLayout = mBinding.gameMonthTabs

        // Tabs can only be selected reliably after layout. If the layout is not done or another
        // pass is pending, selection waits for the next layout change.
        if (tabLayout.isLaidOut && !tabLayout.isLayoutRequested) {
            tabLayout.getTabAt(position)?.select()
        } else {
            tabLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int,
                                            oldLeft: Int, oldTop: Int, oldRight: Int,
                                            oldBottom: Int) {
                    // Removed first so the listener runs exactly once, on the first layout after
                    // the call.
                    v.removeOnLayoutChangeListener(this)
                    (v as TabLayout).getTabAt(position)?.select()
                }

            })
        }
    }


    /**
     * Passes the filter together with the team config's canFavorTeams flag to the view model.
     */
    override fun gamesStream(filter: GameListFilter): Flowable<List<ListItemViewModel>> =
        viewModel.newGameListStream(filter, TeamConfImpl.canFavorTeams)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Scoped to this fragment and built by the DI factory. It must be set here because
        // onViewCreated, onStart and the click handlers all read it.
        viewModel = ViewModelProvider(this, getDiComponent().vmFactory())
            .get(GamesViewModel::class.java)

        // attachToParent is false because the fragment manager adds the returned view itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_season_games, container, false)

        val binding = mBinding
        binding.root.adjustTopPadding()

        balloon = notificationTooltipBalloon(R.string.notification_tooltip_text)

        return mBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        gameMonthsDisposable?.dispose()
    }

    override fun onPause() {
        super.onPause()
        // Removing the listeners while paused stops taps from starting navigation when the
        // fragment is not resumed.
        mBinding.notificationsButton.setOnClickListener(null)
        mBinding.filterButton.setOnClickListener(null)
    }

    override fun onResume() {
        super.onResume()

        mBinding.notificationsButton.setOnClickListener {
            // Signed-in users go straight to the profile; others go to the login flow that leads
            // to the profile.
            if (viewModel.isSignedIn) {
                navigationManager?.openProfile()
            } else {
                navigationManager?.openLoginForProfile()
            }
        }

        mBinding.filterButton.setOnClickListener {
            navigationManager?.openGameListFilterDialog()
        }
    }

    override fun onStart() {
        super.onStart()

        // Each emission is a pair: first is the month list for the adapter, second is an optional
        // starting index. For example, a first emission with second = 3 selects the fourth page
        // and tab.
        gameMonthsDisposable = viewModel
                .gameMonthsStream()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { gameMonths ->
                    if (TeamConfImpl.eCalFeatureEnabled && viewModel.eCalUrl != null) {
                        // This code only shows the button, when the feature flag is on and a URL
                        // exists; it never hides it again.
                        mBinding.ecalButtonContainer.visibility = View.VISIBLE
                    }

                    gameMonthsAdapter.gameMonths = gameMonths.first

                    if (!initialMonthSet) {
                        if (gameMonths.second != null) {
                            scrollMonthsToPosition(gameMonths.second!!)
                        }
                        initialMonthSet = true
                    }
                }
    }

    override fun onStop() {
        super.onStop()
        gameMonthsDisposable?.dispose()
    }

    override fun onDestroyView() {
        // Disposed before super.onDestroyView because the subscriber writes to the view's binding.
        gameNotificationsEnabledDisposable?.dispose()
        super.onDestroyView()
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        if (TeamConfImpl.canFavorTeams) {
            // The filter button is shown only when teams can be favored; otherwise it keeps its
            // visibility from the layout.
            mBinding.filterButton.visibility = View.VISIBLE
        }

        gameMonthsAdapter = GameMonthAdapter(childFragmentManager)
        mBinding.gameMonthsPager.adapter = gameMonthsAdapter
        // The tabs take their count and titles from the pager's adapter.
        mBinding.gameMonthTabs.setupWithViewPager(mBinding.gameMonthsPager)

        gameNotificationsEnabledDisposable =
                viewModel
                        .gameNotificationsEnabled
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ enabled ->
                            if (isAdded && viewLifecycleOwner.lifecycle.currentState.isAtLeast(
                                            Lifecycle.State.INITIALIZED)) {
                                // Checks the system-level setting, which can be off even when the
                                // app's own setting is on.
                                val notificationsEnabled =
                                        NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()

                                // The filled bell appears only when both settings are on. If
                                // enabled is true but system notifications are off, the outline
                                // icon is shown.
                                if (enabled && notificationsEnabled) {
                                    mBinding.notificationsButton.setImageResource(R.drawable.ic_bell)
                                } else {
                                    mBinding.notificationsButton.setImageResource(
                                            R.drawable.ic_bell_icon)
                                }
                            }

                        }, { throwable ->
                            Timber.e(throwable, "Error observing game notifications enabled")
                            if (isAdded && viewLifecycleOwner.lifecycle.currentState.isAtLeast(
                                            Lifecycle.State.INITIALIZED)) {
                                // On error the icon falls back to the unfilled bell.
                                mBinding.notificationsButton.setImageResource(R.drawable.ic_bell_icon)
                            }
                        })

        mBinding.ecalButtonContainer.setOnClickListener {
            val url = viewModel.eCalUrl
            try {
                // launch throws ActivityNotFoundException when no app can handle the intent. The
                // exception is only logged, so the tap does nothing.
                mCustomTabLauncher.launch(url)

            } catch (e: ActivityNotFoundException) {
                Timber.e(e, "No browser found")
            }
        }

        // Reports a navigation event with this class and the screen name each time the view is
        // created.
        getDiComponent().analyticsService().sendNavigationEvent(
            SeasonGamesFragment::class.java, "ottelut")
    }

    companion object {

        /**
         * Takes no arguments, so the fragment needs no argument bundle.
         */
        fun newInstance(): Fragment {
            return SeasonGamesFragment()
        }
    }
}
