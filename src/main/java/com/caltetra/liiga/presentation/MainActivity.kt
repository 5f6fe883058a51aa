/*
 * Hosts the main screen: it binds the layout, gets MainViewModel from the DI factory, adds the
 * menu fragment, and on a fresh start triggers sync and a roadblock ad that is shown at most once
 * per process. ACTION_VIEW deep links are passed to the navigation manager, and a season card
 * token from the launch extras is redeemed either directly or through login. On API 33 and above
 * it asks for notification permission, and drawer host commands are registered only between
 * onStart and onStop. Full-screen video is shown in a rotated overlay with the system bars hidden,
 * and topPadding keeps the top inset across recreation.
 */
package com.caltetra.liiga.presentation

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.caltetra.liiga.R
import com.caltetra.liiga.TeamConfImpl
import com.caltetra.liiga.core.presentation.AppUpdateActivity
import com.caltetra.liiga.core.presentation.navigation.NavigationManager
import com.caltetra.liiga.databinding.ActivityMainBinding
import com.caltetra.liiga.di.android.getDiComponent
import com.caltetra.liiga.models.Ad
import com.caltetra.liiga.presentation.ui.menu.MenuFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber

class MainActivity : AppUpdateActivity() {
    private lateinit var binding: ActivityMainBinding
    private lateinit var viewModel: MainViewModel;
    private val fragmentContainerID = R.id.hostFragmentContainer

    /**
     * Set only after the video view has been attached in the posted block, and cleared by
     * hideFullScreenVideo; onResume reads it to hide the bars again.
     */
    private var isFullScreenVideoPlaying = false
    /**
     * Disposed in onStop, so an ad that has not arrived by then is never shown for this instance.
     */
    private var roadBlockAdDisposable: Disposable? = null


    /**
     * Key of the launch intent extra that carries the season card token; onCreate removes the
     * extra after reading it.
     */
    val SEASON_CARD_REDEEM_TOKEN = "seasonCardRedeemToken"
    private var seasonCardRedeemToken: String? = null

    private fun close(layout: DrawerLayout) {
        layout.closeDrawer(Gravity.START)
    }

    private fun isOpen(layout: DrawerLayout): Boolean {
        return layout.isDrawerOpen(Gravity.START)
    }

    private fun open(layout: DrawerLayout) {
        layout.openDrawer(Gravity.START)
    }

    /**
     * Its fields live once per process and are shared by all instances of the activity.
     */
    companion object NavigationIntentBuilder {
        private const val SAVED_STATE_TOP_INSET_PADDING = "top_inset_padding"
        private const val INTENT_EXTRA_HANDLED = "handled"

        // Prevents showing the roadblock ad more than once
        private var roadBlockAdShown = false

        /**
         * FLAG_ACTIVITY_SINGLE_TOP makes an instance already at the top receive the intent in
         * onNewIntent instead of a new instance being created; a null deepLink leaves the intent
         * without data.
         */
        fun buildNavigationIntent(context: Context, deepLink: Uri?): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.action = Intent.ACTION_VIEW
            intent.data = deepLink
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            return intent
        }
    }

    override fun getFragmentContainerID(): Int {
        return fragmentContainerID
    }

    /**
     * Later code casts navigationManager to LiigaMainNavigationManager, which relies on this
     * method returning that type.
     */
    override fun initNavigationManager(): NavigationManager {
        val viewFactory = getDiComponent().mainViewFactory()
        val analyticsService = getDiComponent().analyticsService()
        val tokenManager = getDiComponent().tokenManager()
        return LiigaMainNavigationManager(
            this,
            TeamConfImpl.homeViewId,
            viewFactory,
            analyticsService,
            tokenManager
        )
    }

    /**
     * Nullable because the decor view may have no insets yet; here it is only logged.
     */
    val rootWindowInsets: WindowInsets?
        get() = this.window.decorView.rootWindowInsets

    /**
     * Top inset in pixels: restored from saved state, updated by the insets listener, and set to
     * the status bar height dimension before login opens.
     */
    var topPadding = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val launchIntent = intent
        // Null when the launch intent has no extras or lacks this key.
        seasonCardRedeemToken =
            launchIntent.getExtras()?.getString(SEASON_CARD_REDEEM_TOKEN)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.lifecycleOwner = this

        Timber.v("RootWindowInsets: %s", rootWindowInsets)

        // getInt yields 0 if the key was never saved.
        if(savedInstanceState != null) {
            topPadding = savedInstanceState.getInt(SAVED_STATE_TOP_INSET_PADDING)
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            topPadding = insets.systemWindowInsetTop
            // Returns the insets unconsumed, so child views still receive them.
            insets
        }

        // Init VM
        val factory = getDiComponent().vmFactory()
        viewModel = ViewModelProvider(this, factory).get(MainViewModel::class.java)
        binding.viewModel = viewModel

        // After recreation the fragment manager restores the existing menu fragment, so a new one
        // is added only when none is present.
        if(supportFragmentManager.findFragmentById(R.id.menuContainer) == null) {
            Timber.v("Init menu fragment")
            supportFragmentManager.beginTransaction()
                .replace(R.id.menuContainer, MenuFragment.newInstance())
                .commit()
        }

        // Sync and the roadblock ad run only on a fresh start, not when the activity is restored
        // from saved state.
        if(savedInstanceState == null) {
            // App was started normally, not restored
            getDiComponent().startFlightSubscriptionService().initSync()

            // Load and show roadblock ad
            if(!roadBlockAdShown) {
                // The shown flag is set only when an ad is actually emitted, so a start that
                // receives no ad leaves a later fresh start free to try again.
                roadBlockAdDisposable = viewModel.roadBlockAd.observeOn(AndroidSchedulers.mainThread())
                    .subscribe { ad: Ad ->
                        (navigationManager as LiigaMainNavigationManager).showRoadBlockAd(ad)
                        roadBlockAdShown = true
                    }
            }
        }

        // Show location permissions modal if needed
        val appUsageService = getDiComponent().appUsageService()
        if (appUsageService.shouldShowLocationPermission() && TeamConfImpl.geofenceNotificationsEnabled) {
            (navigationManager as LiigaMainNavigationManager).openLocationPermissionDialog()
        }

        // The POST_NOTIFICATIONS runtime permission exists only from API 33; the launcher callback
        // stores the result.
        if (Build.VERSION.SDK_INT >= 33 && appUsageService.shouldAskNotificationPermission()) {
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }

        // Paired with unsubscribeFromSignedInState in onDestroy.
        getDiComponent().authenticationService().subscribeToSignedInState()
        viewModel.signedIn.observe(this) { aBoolean: Boolean? ->
            Timber.v("Signed in: $aBoolean")
            // Only a false value clears the subscriptions; because of the non-null assertion, a
            // null emission throws.
            if (!aBoolean!!) {
                // Clear notifications tag subscriptions
                viewModel.clearNotificationsSubscriptions()
            }
        }

        // Runs on every onCreate, including recreation.
        viewModel.migrateToAllGamesNotifications()

        // Check if new version available
        requestUpdateIfAvailable()

        // Redeem season card if valid token in app launch intent parameters
        viewModel.redeemSeasonCardStatus.observe(this,
            Observer<Pair<String, Boolean>> { p: Pair<String, Boolean> ->
                Toast.makeText(this, p.first, Toast.LENGTH_LONG).show()
                // p.first is always shown as a toast, and the season card screen opens only when
                // p.second is true.
                if(p.second) {
                    openSeasonCardFragment()
                }
            })

        // The callback reads the field rather than it and clears the field afterwards, so each
        // activity instance uses a token at most once.
        seasonCardRedeemToken?.let {
            Timber.d("Redeeming season card with token: $it")
            launchIntent.removeExtra(SEASON_CARD_REDEEM_TOKEN);
            // Navigate to login if not logged in
            viewModel.isLoggedIn { isLoggedIn: Boolean ->
                if (!isLoggedIn) {
                    // Before opening login, the status bar height dimension is used instead of a
                    // measured inset.
                    topPadding = resources.getDimensionPixelSize(R.dimen.status_bar_height)
                    (navigationManager as LiigaMainNavigationManager).openLogin(redeemSeasonCardToken = this.seasonCardRedeemToken)
                } else {
                    // Redeem the card
                    viewModel.redeemSeasonCard(this.seasonCardRedeemToken)
                }

                // Cleared in both branches, whether login was opened or redemption was requested.
                this.seasonCardRedeemToken = null
            }


        }
    }

    /**
     * Reverses openFullScreenVideo by removing the rotated view, hiding the overlay and restoring
     * the system bars.
     */
    fun hideFullScreenVideo() {
        binding.fullScreenVideoLayout.removeAllViews()
        binding.fullScreenVideoLayout.visibility = View.GONE
        showSystemUI()
        isFullScreenVideoPlaying = false
    }

    fun openFullScreenVideo(target: View?) {
        // A null target leaves the overlay and the system bars unchanged.
        if (target == null) return
        binding.fullScreenVideoLayout.visibility = View.VISIBLE
        hideSystemUI()

        // Update aspect ratio
        binding.fullScreenVideoLayout.post {
            // Posted so the overlay has been laid out first; read earlier, these sizes could still
            // be 0.
            val width = binding.fullScreenVideoLayout.width
            val height = binding.fullScreenVideoLayout.height

            // The view is laid out with width and height swapped, then rotated about its centre.
            // For a 1080x2340 overlay it is 2340x1080 and is shifted by (1080-2340)/2 = -630 in X
            // and +630 in Y, which moves its centre from (1170,540) to (540,1170) so the rotated
            // view fills the overlay.
            target.rotation = 90f
            target.translationX = ((width - height) / 2.0f)
            target.translationY = ((height - width) / 2.0f)
            target.layoutParams = FrameLayout.LayoutParams(height, width)

            binding.fullScreenVideoLayout.addView(target)
            isFullScreenVideoPlaying = true
        }
    }


    /**
     * Registered in a property initializer because activity result launchers must be registered
     * before the activity is started.
     */
    private val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        Timber.d("Post notification permission granted: $isGranted")
        markNotificationsAllowed(isGranted)
    }

    private fun markNotificationsAllowed(value: Boolean) {
        val component = getDiComponent()
        val appUsageService = component.appUsageService()
        appUsageService.markNotificationsAllowed(value)

    }

    /**
     * The launch intent's deep link is handled here, after onCreate and onStart have run.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        handleIncomingIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIncomingIntent(intent)
    }


    private fun handleIncomingIntent(intent: Intent?) {
        if (intent == null) {
            return
        }

        // The handled extra keeps the same intent from navigating twice.
        var handled = intent.getBooleanExtra(INTENT_EXTRA_HANDLED, false)
        if (intent.action == Intent.ACTION_VIEW && !handled) {
            val data = intent.data
            // An intent without data navigates nowhere but is still marked as handled.
            if (data != null) {
                navigationManager?.navigateTo(data)
            }
            // The flag is written to the activity's own intent, the one onPostCreate reads.
            getIntent().putExtra(INTENT_EXTRA_HANDLED, true)
        }
    }

    /**
     * Draws edge to edge with the system bars hidden; a swipe shows them only briefly.
     */
    private fun hideSystemUI() {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        WindowInsetsControllerCompat(window, binding.mainLayout).let { controller ->
            controller.hide(WindowInsetsCompat.Type.systemBars());
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE;
        }
    }

    /**
     * Restores the normal window fitting and the system bars that hideSystemUI removed.
     */
    private fun showSystemUI() {
        WindowCompat.setDecorFitsSystemWindows(window, true);
        WindowInsetsControllerCompat(window, binding.mainLayout).let { controller ->
            controller.show(WindowInsetsCompat.Type.systemBars());
        }
    }

    override fun onResume() {
        super.onResume();
        // Hides the bars again when the activity resumes while a video is still playing.
        if (isFullScreenVideoPlaying) hideSystemUI()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so that onCreate can restore it after recreation.
        outState.putInt(SAVED_STATE_TOP_INSET_PADDING, topPadding)
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and removed in onStop, so these commands work only while the
        // activity is started.
        registerHostCommand("toggle_drawer") {
            Timber.v("Toggle drawer")
            if (binding.drawerLayout.isOpen) {
                binding.drawerLayout.closeDrawers()
            } else {
                binding.drawerLayout.open()
            }
        }

        registerHostCommand("close_drawer_if_open") {
            binding.drawerLayout.closeDrawers()
        }

        registerHostCommand("open_drawer_if_closed") {
            binding.drawerLayout.open()
        }
    }


    override fun onStop() {
        super.onStop()
        // If the ad has not arrived yet, disposing drops it and roadBlockAdShown stays false.
        roadBlockAdDisposable?.dispose()
        unRegisterHostCommand("toggle_drawer")
        unRegisterHostCommand("close_drawer_if_open")
        unRegisterHostCommand("open_drawer_if_closed")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the signed-in subscription started in onCreate.
        getDiComponent().authenticationService().unsubscribeFromSignedInState()
    }

    /**
     * Also called by the redeem status observer when redemption succeeds.
     */
    fun openSeasonCardFragment() {
        (navigationManager as LiigaMainNavigationManager).openSeasonCardFragment()
    }
}
