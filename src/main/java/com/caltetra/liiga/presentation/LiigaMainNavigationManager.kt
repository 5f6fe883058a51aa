/*
 * Routes navigation for one host activity. Route handlers keyed by URI path parse query parameters
 * and open screens. Public open methods add detail fragments to the host back stack, show
 * bottom-sheet dialogs, or start other activities and browser tabs, and most of them report a
 * screen name to the analytics service. Switching bottom-navigation tabs needs connectMainFragment
 * to have been called, so a tab requested before then is held as pending and applied on
 * connection, and disconnectMainFragment drops the references again. Because detail fragments sit
 * on the back stack, onBackPressed leaves them to the default handling and only otherwise returns
 * the user to the home tab.
 */
package com.caltetra.liiga.presentation

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.caltetra.liiga.R
import com.caltetra.liiga.TeamConfImpl
import com.caltetra.liiga.core.features.admin.login.TokenManager
import com.caltetra.liiga.core.features.analytics.AnalyticsService
import com.caltetra.liiga.core.features.games.rules.defineGameState
import com.caltetra.liiga.core.presentation.navigation.NavigationHostActivity
import com.caltetra.liiga.core.presentation.navigation.NavigationManager
import com.caltetra.liiga.core.presentation.navigation.ViewFactory
import com.caltetra.liiga.models.Ad
import com.caltetra.liiga.models.IGame
import com.caltetra.liiga.presentation.ui.MainNavigationFragment
import com.caltetra.liiga.presentation.ui.account.login.AccountLoginMainFragment
import com.caltetra.liiga.presentation.ui.account.profile.ProfileMainFragment
import com.caltetra.liiga.presentation.ui.account.signup.SignUpEmailUsedDialog
import com.caltetra.liiga.presentation.ui.account.signup.SignUpMainFragment
import com.caltetra.liiga.presentation.ui.ads.RoadBlockAdFragment
import com.caltetra.liiga.presentation.ui.article.ArticleFragment
import com.caltetra.liiga.presentation.ui.dialogs.AllGamesNotificationsDialog
import com.caltetra.liiga.presentation.ui.dialogs.BaseDialog
import com.caltetra.liiga.presentation.ui.dialogs.ChangePasswordDialog
import com.caltetra.liiga.presentation.ui.dialogs.DeleteUserDialog
import com.caltetra.liiga.presentation.ui.dialogs.GameListFilterDialog
import com.caltetra.liiga.presentation.ui.dialogs.LocationPermissionDialog
import com.caltetra.liiga.presentation.ui.dialogs.SingleGameNotificationsDialog
import com.caltetra.liiga.presentation.ui.dialogs.UpdateAgeDialog
import com.caltetra.liiga.presentation.ui.dialogs.UpdateGenderDialog
import com.caltetra.liiga.presentation.ui.game.GameStateNavigationTarget
import com.caltetra.liiga.presentation.ui.gamedetails.GameDetailsFragment
import com.caltetra.liiga.presentation.ui.games.PlayoffGamesFragment
import com.caltetra.liiga.presentation.ui.home.feeds.video.VideoPlayerFragment
import com.caltetra.liiga.presentation.ui.login.SmsLoginMainFragment
import com.caltetra.liiga.presentation.ui.messaging.MessagingFragment
import com.caltetra.liiga.presentation.ui.mobilepurchase.fragments.MobilePurchaseMainFragment
import com.caltetra.liiga.presentation.ui.mobilepurchase.fragments.ReceiptsMainFragment
import com.caltetra.liiga.presentation.ui.player.PlayerFragment
import com.caltetra.liiga.presentation.ui.products.coupon.ObtainCouponFragment
import com.caltetra.liiga.presentation.ui.products.details.ProductDetailsFragment
import com.caltetra.liiga.presentation.ui.products.details.ReceiptDetailsFragment
import com.caltetra.liiga.presentation.ui.products.payment.PaymentMainFragment
import com.caltetra.liiga.presentation.ui.seasoncard.SeasonCardsFragment
import com.caltetra.liiga.presentation.ui.settings.notifications.NotificationChannelsFragment
import com.caltetra.liiga.presentation.ui.settings.notifications.NotificationSettingsFragment
import com.caltetra.liiga.presentation.ui.stats.table.StatsTablesActivity
import com.caltetra.liiga.presentation.ui.team.TeamDetailsFragment
import timber.log.Timber
import util.ExternalAppIntents

/**
 * initialMainViewID is a view id, not a menu id: init converts it through mainViewFactory into the
 * menu id used as the home tab for back presses.
 */
class LiigaMainNavigationManager(
    host: NavigationHostActivity,
    initialMainViewID: Int,
    mainViewFactory: ViewFactory<Fragment>,
    analyticsService: AnalyticsService,
    tokenManager: TokenManager
) : NavigationManager(host) {

  /**
   * Maps between view ids, bottom-navigation menu ids, fragment instances and analytics screen
   * names, and every tab switch depends on it.
   */
  internal val mainViewFactory = mainViewFactory
  private val analyticsService = analyticsService
  private val tokenManager = tokenManager
  /**
   * Set by connectMainFragment and reset to null by disconnectMainFragment, and also serves as the
   * fragment whose child manager holds the tab fragments.
   */
  private var mainFragment: Fragment? = null
  /**
   * Non-null exactly while a main fragment is connected, and navigateToMainView and onBackPressed
   * treat null as "not connected yet".
   */
  private var mainNavigationView: BottomNavigationView? = null
  /**
   * Stays View.NO_ID until the first connection and is not reset on disconnect.
   */
  private var mainChildFragmentContainerId = View.NO_ID
  /**
   * Written only by navigateToMainView when no navigation view is connected, and read and cleared
   * by connectMainFragment. A later request overwrites an earlier one, so only the last pending
   * tab is applied.
   */
  private var pandingNavTargetMenuId: Int? = null
  /**
   * Menu id of the home tab, computed once in init, and the target onBackPressed returns to.
   */
  private val homeViewMenuId: Int

  /**
   * Handles PATH_MAIN routes. The id parameter is a view id, so for a URI with id=3 the handler
   * looks up getMenuId(3). A value that is not a number makes toInt throw NumberFormatException.
   * The back stack is cleared first so that no detail fragment stays on top of the selected tab.
   */
  private val mainViewHandler: (Uri) -> Unit = { uri ->
    Timber.v("Navigate to main view: %s", uri)
    val mainViewID = uri.getQueryParameter(NavUris.PARAM_ID)
    if (mainViewID == null) {
      // A route without an id has no target view, so it fails instead of guessing a tab.
      throw IllegalArgumentException("Missing param ${NavUris.PARAM_ID}")
    }
    val menuId = mainViewFactory.getMenuId(mainViewID.toInt())
    clearBackStack()
    navigateToMainView(menuId)
  }
  /**
   * Handles match routes: season and id are both required, and the initial view is optional. A URI
   * with season=X, id=42 and no initial view parameter opens game details for X/42 with a null
   * initial view.
   */
  private val matchDetailsHandler: (Uri) -> Unit = { uri ->
    Timber.v("Navigate to match details: %s", uri)
    val season = uri.getQueryParameter(NavUris.PARAM_SEASON)
    if (season == null) {
      throw IllegalArgumentException("Missing param ${NavUris.PARAM_SEASON}")
    }
    val gameId = uri.getQueryParameter(NavUris.PARAM_ID)
    if (gameId == null) {
      throw IllegalArgumentException("Missing param ${NavUris.PARAM_ID}")
    }
    val initialView = uri.getQueryParameter(NavUris.PARAM_INITIAL_GAME_DETAILS_VIEW)?.toInt()
    openGameDetails(season, gameId, initialView)
  }
  /**
   * Handles product routes by passing the id parameter to openProductDetails, and throws when the
   * id is missing.
   */
  private val productDetailsHandler: (Uri) -> Unit = { uri ->
    val productId = uri.getQueryParameter(NavUris.PARAM_ID)
    if (productId == null) {
      throw IllegalArgumentException("Missing param productId")
    }
    openProductDetails(productId)
  }
  /**
   * Ignores the URI entirely. When the token manager reports no auth token, the route does nothing
   * at all, so no login screen is shown either.
   */
  private val seasonCardsDetailsHandler: (Uri) -> Unit = {
    if (tokenManager.hasAuthToken()) {
      openSeasonCardFragment()
    }
  }

  init {
    // homeViewMenuId is a val, so it has to be assigned here before the constructor finishes.
    homeViewMenuId = mainViewFactory.getMenuId(initialMainViewID)
    // Registers the four route handlers in the base class routes map, keyed by the same path
    // constants that the NavUris builders put into their URIs.
    routes[NavUris.PATH_MAIN] = mainViewHandler
    routes[NavUris.PATH_DETAILS_MATCH] = matchDetailsHandler
    routes[NavUris.PATH_DETAILS_PRODUCT] = productDetailsHandler
    routes[NavUris.PATH_DETAILS_SEASON_CARD] = seasonCardsDetailsHandler

    // Init main fragment. MainFragment holds the container for main views and navigation.
    executeTransaction(host) { fm ->
      if (fm.findFragmentByTag(TAG_MAIN_FRAGMENT) == null) {
        // The main fragment is created only when no fragment with its tag exists yet, so a manager
        // created again over a restored fragment manager reuses the existing one instead of
        // stacking a second copy.
        Timber.v("Init main fragment in: %s", hashCode())
        // commitNowAllowingStateLoss runs the replace synchronously and does not throw if the
        // activity state was already saved.
        fm.beginTransaction()
            .replace(R.id.hostFragmentContainer, MainNavigationFragment.newInstance(),
                TAG_MAIN_FRAGMENT)
            .commitNowAllowingStateLoss()
      }
    }
  }

  /**
   * Builds the fragment tag for a main view, for example view id 5 gives TAG_PREFIX followed by 5,
   * that is "tag5".
   */
  private fun idToTag(id: Int): String {
    return "$TAG_PREFIX$id"
  }

  /**
   * Shows the tab fragment for a menu id inside the main fragment's child container. Selecting a
   * tab whose tagged fragment already exists is ignored, so reselecting the current tab keeps its
   * state. Whatever executeChildTransaction reports is returned, and in the bottom-navigation
   * listener that value decides whether the item is shown as selected.
   */
  private fun initMainViewFragment(menuId: Int): Boolean {
    val mainViewId = mainViewFactory.getViewId(menuId)
    val tag = idToTag(mainViewId)
    return executeChildTransaction(mainFragment) { fm ->
      if (fm.findFragmentByTag(tag) != null) {
        Timber.v("MainView already open. Ignored")
        return@executeChildTransaction
      }
      // A fresh fragment replaces whatever tab fragment is in the child container, so only one tab
      // fragment is attached at a time.
      val fragment = mainViewFactory.createMainViewForId(mainViewId)
      fm.beginTransaction().replace(mainChildFragmentContainerId, fragment, tag).commitAllowingStateLoss()

      // Analytics fire only when a new tab fragment is created, and only for views that have a
      // screen name.
      mainViewFactory.getScreenName(mainViewId)?.also {
        sendNavigationAction(fragment.javaClass, it)
      }
    }
  }

  /**
   * Setting selectedItemId triggers the listener installed in connectMainFragment, which calls
   * initMainViewFragment. The view itself is not swapped here. Returns false when not connected,
   * after storing the menu id as pending.
   */
  private fun navigateToMainView(menuId: Int): Boolean {
    Timber.v("Navigate to mainView: %s", menuId)
    val nv = this.mainNavigationView
    if (nv == null) {
      Timber.w("MainNavigationFragment not connect. Unable to navigate.")
      pandingNavTargetMenuId = menuId
      return false
    }
    nv.selectedItemId = menuId
    return true
  }

  /**
   * Adds the fragment on top of the host container instead of replacing it, so the screen
   * underneath stays alive. addToBackStack(null) makes back remove it again. The analytics event
   * is sent right after the transaction is handed to executeTransaction and does not wait for it,
   * and a null screen name skips the event.
   */
  private fun openDetailsFragment(fragment: Fragment, screenName: String?) {
    executeTransaction(host) { fm ->
      fm.beginTransaction()
          .add(host.getFragmentContainerID(), fragment)
          .addToBackStack(null)
          .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
          .commitAllowingStateLoss()
    }
    screenName?.also { sendNavigationAction(fragment.javaClass, it) }
  }

  /**
   * Catches any Throwable from the block and only logs it, so a failed activity start (for example
   * ActivityNotFoundException when nothing can handle the intent) does not crash the caller.
   * Callers cannot tell whether the action succeeded.
   */
  private inline fun safeCall(block: () -> Unit) {
    try {
      block()
    } catch (ex: Throwable) {
      Timber.e(ex, "Failed to execute navigation action.")
    }
  }

  internal fun sendNavigationAction(screen: Class<*>, screenName: String) {
    analyticsService.sendNavigationEvent(screen, screenName)
  }

  /**
   * A null name with POP_BACK_STACK_INCLUSIVE pops every back stack entry. The main fragment was
   * added with replace and never put on the back stack, so it stays. popBackStack runs
   * asynchronously.
   */
  fun clearBackStack() {
    Timber.v("clearBackStack")
    executeTransaction(host) {
      it.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
  }

  /**
   * Call order matters: the references are stored first, then the current tab's fragment is
   * created, then the listener is installed, and only then is the pending tab applied. Setting the
   * pending item after the listener exists is what makes it go through initMainViewFragment.
   */
  fun connectMainFragment(
      mainFragment: Fragment,
      mainViewNavigation: BottomNavigationView,
      mainChildFragmentContainerId: Int
  ) {
    Timber.v("connectMainFragment to: %s. Pending NavTarget: %s", hashCode(), pandingNavTargetMenuId)
    this.mainFragment = mainFragment
    this.mainNavigationView = mainViewNavigation
    this.mainChildFragmentContainerId = mainChildFragmentContainerId
    // The listener is not installed yet, so the initially selected tab must be initialised
    // explicitly or its container would stay empty.
    initMainViewFragment(mainViewNavigation.selectedItemId)
    mainViewNavigation.setOnNavigationItemSelectedListener { item ->
      Timber.v("onBottomNavItemSelected: %s", item.title)
      initMainViewFragment(item.itemId)
    }
    // For example, if a route asked for menu id M before the main fragment was attached, selecting
    // M here switches to that tab right after connection.
    pandingNavTargetMenuId?.also {
      Timber.v("Navigate to pending Nav Target: %s", it)
      mainViewNavigation.selectedItemId = it
    }
    pandingNavTargetMenuId = null
  }

  /**
   * Only the currently connected fragment can clear the references, so a call from a different
   * instance, such as an old fragment detaching after a new one connected, leaves the new
   * connection intact.
   */
  fun disconnectMainFragment(main: Fragment) {
    Timber.v("Disconnect mainFragment from: %s", hashCode())
    if (this.mainFragment != main) {
      Timber.w("MainNavigationFragment: %s not connected. Ignored.", main.hashCode())
      return
    }
    this.mainFragment = null
    // Removing the listener stops the detached navigation view from calling back into this
    // manager.
    this.mainNavigationView?.setOnNavigationItemSelectedListener(null)
    this.mainNavigationView = null
  }

  /**
   * Dispatches on the target string. Game details open with the target's view id as the initial
   * tab, and a ticket target opens its URL in a custom tab. Any other target, or a ticket target
   * without a URL, is only logged.
   */
  fun handleGameStateNavigationTargetAction(game: IGame, navigationTarget: GameStateNavigationTarget) {
    when (navigationTarget.target) {
      "nav_target_game_details" ->
        openGameDetails(game.season, game.id, navigationTarget.targetViewId)
      "nav_target_buy_tickets" -> {
        val targetUrl = navigationTarget.targetUrl
        if (targetUrl != null) {
          openUrlWithChromeTabs(url = targetUrl)
        } else {
          Timber.e("Navigation target: %s  is missing url.", navigationTarget.navigationText)
        }
      }
      else -> {
        Timber.e("Invalid navigation target: %s", navigationTarget.target)
      }
    }
  }

  /**
   * Reads the fragment currently attached to hostFragmentContainer, which findFragmentById
   * resolves to the most recently added one. The answer relies on the executeTransaction block
   * having run by the time of the type check, since otherwise currentFragment stays null and the
   * method returns false.
   */
  fun isSeasonCardsFragmentOpen(): Boolean {
    var currentFragment: Fragment? = null

    executeTransaction(host) { fm ->
      currentFragment = fm.findFragmentById(R.id.hostFragmentContainer)
    }

    return currentFragment is com.caltetra.liiga.presentation.ui.seasoncard.SeasonCardsFragment
  }

  /**
   * Handles the back button. If no fragments are in backstack navigates main views to home.
   */
  override fun onBackPressed(): Boolean {
    Timber.v("onBackPressed")
    // With detail fragments on the back stack this manager reports the press as unhandled, so the
    // default back handling pops the top fragment.
    if (host.supportFragmentManager.backStackEntryCount > 0) {
      return false
    }

    // Without a connected navigation view there is no tab to switch, so the press is left
    // unhandled.
    if (mainNavigationView == null) {
      Timber.w("BackPressed while MainNavigationFragment not connected.")
      return false
    }

    // On the home tab the press is left unhandled. On any other tab with an empty back stack the
    // press selects home and is consumed, for example from a stats tab back to home.
    if (mainNavigationView!!.selectedItemId == homeViewMenuId) {
      return false
    }
    Timber.v("Navigate to home")
    return navigateToMainView(homeViewMenuId)
  }

  /**
   * With removeCurrentFragment set, the top back stack entry is popped first (nothing happens on
   * an empty stack). A link takes priority over a product id, so an ad carrying both opens the
   * link in a custom tab.
   */
  fun openAd(ad: Ad, removeCurrentFragment: Boolean = false) {
    if (removeCurrentFragment) {
      popBackStack()
    }
    val link = ad.link
    val productId = ad.productId
    if (link != null) {
      openUrlWithChromeTabs(null, link)
    } else if (productId != null) {
      openProductDetails(productId)
    } else {
      Timber.e("Can't open ad wihtou link or productId!")
    }
  }

  fun openArticle(articleUrl: String) {
    Timber.v("openArticleDetails: %s", articleUrl)
    openDetailsFragment(ArticleFragment.newInstance(articleUrl), "uutinen")
  }

  fun openChangePasswordDialog() {
    ChangePasswordDialog.newInstance().also {
      // Every bottom-sheet dialog is shown with the same TAG_BOTTOM_SHEET_DLG tag.
      showDialog(host, it, TAG_BOTTOM_SHEET_DLG)
    }
  }

  fun openDeleteUserDialog(onDeleteListener: BaseDialog.OnDeleteListener) {
    DeleteUserDialog.newInstance().also {
      // The listener is attached before the dialog is shown, so it is in place for the dialog's
      // whole lifetime.
      it.onDeleteListener = onDeleteListener
      showDialog(host, it, TAG_BOTTOM_SHEET_DLG)
    }
  }

  fun openEmailUsedDialog(email: String?, onDismissListener: BaseDialog.OnDismissListener) {
    SignUpEmailUsedDialog.newInstance(email).also {
      it.onDismissListener = onDismissListener
      showDialog(host, it, TAG_BOTTOM_SHEET_DLG)
    }
  }

  fun openExternalApp(packageName: String) {
    Timber.v("openExternalApp: %s", packageName)
    // The launch intent comes from ExternalAppIntents, and only the start itself is guarded by
    // safeCall.
    val launchIntent = ExternalAppIntents.createLaunchIntent(host, packageName)
    safeCall {
      host.startActivity(launchIntent)
    }
  }

  /**
   * General entry point for callers that build their own fragment: it closes the navigation drawer
   * through a host command, then adds the fragment like any other detail screen.
   */
  fun openFragment(fragment: Fragment, screenName: String?) {
    invokeHostCommand(CLOSE_DRAWER_IF_OPEN)
    openDetailsFragment(fragment, screenName)
  }

  fun openGameDetails(game: IGame) {
    // Picks the initial tab as a string resource id. A live or finished game opens on events, a
    // game not started yet opens on the lineup, and any other state passes null so the details
    // screen uses its own default.
    val initialGameDetailsView = when (game.defineGameState()) {
      "state_live" -> R.string.tab_title_events
      "state_over" -> R.string.tab_title_events
      "state_not_started_yet" -> R.string.tab_title_lineup
      else -> null
    }
    openGameDetails(game.season, game.id, initialGameDetailsView)
  }

  fun openGameListFilterDialog() {
    Timber.v("openGameListFilterDialog")
    GameListFilterDialog.newInstance().also {
      showDialog(host, it, TAG_BOTTOM_SHEET_DLG)
    }
  }

  /**
   * Looks up the onboarding screen configured with the location-permission type. If none is
   * configured nothing opens. When it exists, it is added as a detail fragment on the back stack
   * rather than through showDialog, and no analytics event is sent.
   */
  fun openLocationPermissionDialog() {
    val locationSlide = TeamConfImpl.onBoardingScreens.find {
      it.screenType == "on_boarding_location_permission_screen"
    }

    locationSlide?.also {
      openDetailsFragment(LocationPermissionDialog.newInstance(it), null)
    }
  }

  fun openLogin(
      openSeasonCard: Boolean = false,
      fannexLink: String? = null,
      redeemSeasonCardToken: String? = null
  ) {
    Timber.v("openLogin")
    invokeHostCommand(CLOSE_DRAWER_IF_OPEN)
    // this will open either one depending on whether we have AccountLoginEnabled.
    if (!TeamConfImpl.accountLoginEnabled) {
        openDetailsFragment(SmsLoginMainFragment.newInstance(openSeasonCard), "kirjautuminen")
    } else {
        // Priority: openSeasonCard wins, then fannexLink, then redeemSeasonCardToken. For example,
        // a call with both fannexLink and a token gives FANNEX_LINK, and the token is still passed
        // to the fragment.
        val navigate = if (openSeasonCard) {
            AccountLoginMainFragment.Navigate.SEASON_CARD
        } else if (fannexLink != null) {
            AccountLoginMainFragment.Navigate.FANNEX_LINK
        } else if (redeemSeasonCardToken != null) {
            AccountLoginMainFragment.Navigate.REDEEM_SEASON_CARD
        } else {
            AccountLoginMainFragment.Navigate.NONE
        }
        openDetailsFragment(AccountLoginMainFragment.newInstance(navigate, fannexLink, redeemSeasonCardToken), "kirjautuminen")
    }

  }

  fun openLoginForMobilePurchase() {
    // The check comes before the drawer command, so when account login is disabled the drawer
    // stays as it is and only a warning is logged.
    if (!TeamConfImpl.accountLoginEnabled) {
      Timber.w("Account login is required for the mobile purchase feature.")
      return
    }

    invokeHostCommand(CLOSE_DRAWER_IF_OPEN)
    // open the AccountLoginMainFragment (but only when it is enabled)
    openDetailsFragment(AccountLoginMainFragment.newInstance(AccountLoginMainFragment.Navigate.MOBILE_PURCHASE), "kirjautuminen")
  }

  fun openLoginForProfile() {
    invokeHostCommand(CLOSE_DRAWER_IF_OPEN)
    // Opens account login with the PROFILE target, without the accountLoginEnabled check that the
    // mobile purchase and season card variants make.
    openDetailsFragment(AccountLoginMainFragment.newInstance(AccountLoginMainFragment.Navigate.PROFILE), "kirjautuminen")
  }

  fun openLoginForRedeemSeasonCard() {
    // Same guard as openLoginForMobilePurchase, and it returns before touching the drawer.
    if (!TeamConfImpl.accountLoginEnabled) {
      Timber.w("Account login is required for the season card feature.")
      return
    }

    invokeHostCommand(CLOSE_DRAWER_IF_OPEN)
    // open the AccountLoginMainFragment (but only when it is enabled)
    openDetailsFragment(AccountLoginMainFragment.newInstance(AccountLoginMainFragment.Navigate.REDEEM_SEASON_CARD), "kirjautuminen")
  }

  fun openMessagingView() {
    Timber.v("openMessaging")
    invokeHostCommand(CLOSE_DRAWER_IF_OPEN)
    openDetailsFragment(MessagingFragment.newInstance(), "viestit")
  }

  fun openMobilePurchase() {
    invokeHostCommand(CLOSE_DRAWER_IF_OPEN)
    openDetailsFragment(MobilePurchaseMainFragment.newInstance(), null)
  }

  fun openNotificationChannelSettings(intent: Intent) {
    // Unlike the other activity starts here, this one is not wrapped in safeCall, so an exception
    // from startActivity reaches the caller.
    host.startActivity(intent)
  }

  fun openNotificationSettings() {
    Timber.v("openNotificationSettings")
    invokeHostCommand(CLOSE_DRAWER_IF_OPEN)
    openDetailsFragment(
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        NotificationChannelsFragment.newInstance()
      } else {
        NotificationSettingsFragment.newInstance()
      },
      "ilmoitusasetukset"
    )
  }

  fun openNotificationSettingsFragment() {
    invokeHostCommand(CLOSE_DRAWER_IF_OPEN)
    // Always opens the in-app settings screen, whatever the API level, and sends no analytics
    // event.
    openDetailsFragment(NotificationSettingsFragment.newInstance(), null)
  }

  fun openNotificationsDialogForAllGames() {
    Timber.v("openNotificationsDialogForAllGames")
    AllGamesNotificationsDialog.newInstance().also {
      showDialog(host, it, TAG_BOTTOM_SHEET_DLG)
    }
  }

  fun openNotificationsDialogForSingleGame(season: String, gameId: String, startTime: Long) {
    Timber.v("Open notifications dialog for game: %s/%s", season, gameId)
    // season and gameId identify the game, and startTime is passed through to the dialog
    // unchanged.
    SingleGameNotificationsDialog.newInstance(season, gameId, startTime).also {
      showDialog(host, it, TAG_BOTTOM_SHEET_DLG)
    }
  }

  fun openObtainCoupon(couponId: String) {
    Timber.v("openObtainCoupon: %s", couponId)
    openDetailsFragment(ObtainCouponFragment.newInstance(couponId), "lunasta kuponki")
  }

  fun openOpenSourceLicenses() {
    // Starts the licenses list activity from the play-services-oss-licenses library as its own
    // activity, not as a fragment.
    val launchIntent = Intent(host, OssLicensesMenuActivity::class.java)
    safeCall {
      host.startActivity(launchIntent)
    }
  }

  fun openPlayerDetails(teamId: String, playerId: String) {
    Timber.v("openPlayerDetails: %s/%s", teamId, playerId)
    openDetailsFragment(PlayerFragment.newInstance(teamId, playerId), "pelaaja")
  }

  fun openPlayerStatsTable(
      teamId: Int?,
      initialSerieFilter: String,
      initialFilter: String?
  ) {
    Timber.v("Open player stats table")
    // Stats tables live in a separate activity, so nothing is added to this manager's back stack
    // and no analytics event is sent from here. A null teamId is passed through unchanged.
    val launchIntent = StatsTablesActivity.newPlayerStatsLauncherIntent(
        host,
        teamId,
        initialSerieFilter,
        initialFilter
    )
    safeCall {
      host.startActivity(launchIntent)
    }
  }

  fun openPlayoffsPairGames(phaseIdx: Int, pairIdx: Int, serie: String? = null) {
    Timber.v(
        "openPlayoffsPairGames. phase: %s, pair: %s, playOffSerie: %s", phaseIdx,
        pairIdx, serie
    )
    // phaseIdx and pairIdx select the playoff pair, and serie is optional and passed through as
    // null when omitted.
    openDetailsFragment(
        PlayoffGamesFragment.newInstance(
            phaseIdx, pairIdx,
            serie
        ), "playoffs pari"
    )
  }

  fun openProductDetails(productId: String) {
    Timber.v("openProductDetails: %s", productId)
    openDetailsFragment(
        ProductDetailsFragment.newInstanceForProdcutId(productId),
        "tuote"
    )
  }

  fun openProductDetailsWithProductType(productType: String) {
    Timber.v("openProductDetails: %s", productType)
    // Reports the same screen name as openProductDetails, so analytics does not distinguish
    // opening by type from opening by id.
    openDetailsFragment(
        ProductDetailsFragment.newInstanceForProductType(productType),
        "tuote"
    )
  }

  fun openProductPayment(productId: String) {
    Timber.v("openProductPayment: %s", productId)
    openDetailsFragment(
        PaymentMainFragment.newInstance(
            productId
        ),
        "tuotteen maksu"
    )
  }

  fun openProfile() {
    invokeHostCommand(CLOSE_DRAWER_IF_OPEN)
    openDetailsFragment(ProfileMainFragment.newInstance(), null)
  }

  fun openReceiptDetails(stripePaymentId: String) {
    Timber.v("openReceiptDetails: %s", stripePaymentId)
    // The payment id is passed straight to the receipt fragment, and the receipt gets its own
    // screen name.
    openDetailsFragment(
        ReceiptDetailsFragment.newInstance(stripePaymentId),
        "tuotteen kuitti"
    )
  }

  fun openReceipts(challengeId: String? = null) {
    invokeHostCommand(CLOSE_DRAWER_IF_OPEN)
    // challengeId is optional and passed through as null when omitted.
    openDetailsFragment(ReceiptsMainFragment.newInstance(challengeId), null)
  }

  fun openSeasonCardFragment() {
    invokeHostCommand(CLOSE_DRAWER_IF_OPEN)
    // Also reached from the season card route, which calls it only when an auth token is present.
    openDetailsFragment(SeasonCardsFragment.newInstance(), "kausikortti")
  }

  fun openSettings() {
    Timber.w("/_(*_*)_\\ (NOT IMPLEMENTED YET)")
  }

  fun openSignUp(email: String? = null) {
    invokeHostCommand(CLOSE_DRAWER_IF_OPEN)
    openDetailsFragment(SignUpMainFragment.newInstance(email), null)
  }

  fun openSmsVerification(openSeasonCard: Boolean = false) {
    invokeHostCommand(CLOSE_DRAWER_IF_OPEN)
    openDetailsFragment(
        SmsLoginMainFragment.newInstance(openSeasonCard),
        "kirjautuminen"
    )
  }

  fun openSocialLoginSignUp() {
    invokeHostCommand(CLOSE_DRAWER_IF_OPEN)
    // Opens sign-up with no email and the fragment's second argument set to true.
    openDetailsFragment(SignUpMainFragment.newInstance(null,true), null)
  }

  fun openTeamDetails(teamId: String) {
    Timber.v("openTeamDetails: %s", teamId)
    openDetailsFragment(TeamDetailsFragment.newInstance(teamId), "joukkue")
  }

  fun openTeamStatsTable(teamId: Int?, initialSerieFilter: String) {
    Timber.v("Open team stats table")
    // Same pattern as openPlayerStatsTable, without the extra filter argument.
    val launchIntent = StatsTablesActivity.newTeamStatsLauncherIntent(
        host,
        teamId,
        initialSerieFilter
    )
    safeCall {
      host.startActivity(launchIntent)
    }
  }

  fun openUpdateAgeDialog(onDismissListener: BaseDialog.OnDismissListener) {
    Timber.v("openUpdateAgeDialog")
    UpdateAgeDialog.newInstance().also {
      it.onDismissListener = onDismissListener
      showDialog(host, it, TAG_BOTTOM_SHEET_DLG)
    }
  }

  fun openUpdateGenderDialog(onDismissListener: BaseDialog.OnDismissListener) {
    Timber.v("openUpdateGenderDialog")
    // As in openUpdateAgeDialog, the dismiss listener is set before showDialog.
    UpdateGenderDialog.newInstance().also {
      it.onDismissListener = onDismissListener
      showDialog(host, it, TAG_BOTTOM_SHEET_DLG)
    }
  }

  // The title is not used when launching the tab.
  fun openUrlWithChromeTabs(
      title: String? = null,
      url: String,
      @CustomTabsIntent.ShareState titleVisibility: Int = CustomTabsIntent.SHARE_STATE_DEFAULT
  ) {
    // Builds a custom tab whose toolbar uses mainBgColor and whose URL bar hides on scroll. The
    // titleVisibility argument is what goes into setShareState. Only the launch is guarded by
    // safeCall.
    val builder = CustomTabsIntent.Builder()
        .setDefaultColorSchemeParams(
            CustomTabColorSchemeParams.Builder()
                .setToolbarColor(ContextCompat.getColor(host, R.color.mainBgColor)).build()
        )
        .setUrlBarHidingEnabled(true)
        .setShareState(titleVisibility)
        .build()
    safeCall {
      builder.launchUrl(host, Uri.parse(url))
    }
  }

  /**
   * ACTION_VIEW lets the system pick the handling app for the URL, instead of opening it in a
   * custom tab inside this app's task.
   */
  fun openUrlWithViewAction(url: String) {
    safeCall {
      host.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
  }

  fun openVideoPlayer(videoUrl: String) {
    openDetailsFragment(VideoPlayerFragment.newInstance(videoUrl), "video")
  }

  fun popBackStack() {
    Timber.v("popBackStack")
    // Pops only the top entry, asynchronously. An empty back stack is logged and ignored rather
    // than popped.
    executeTransaction(host) { fm ->
      if (fm.backStackEntryCount == 0) {
        Timber.w("Nothing in backStack ignored.")
        return@executeTransaction
      }
      fm.popBackStack()
    }
  }

  fun showRoadBlockAd(ad: Ad) {
    Timber.v("showRoadBlockAd")
    // The road-block ad is shown as a detail fragment on the back stack, with no analytics event.
    openDetailsFragment(RoadBlockAdFragment.newInstance(ad), null)
  }

  /**
   * Shared end point for the match route, openGameDetails(game) and game-state navigation targets.
   * Each call reports the same screen name, whatever the initial view is.
   */
  private fun openGameDetails(season: String, gameId: String, initialViewId: Int? = null) {
    Timber.v(
        "openGameDetails. Game: %s/%s, initialView: %s", season, gameId,
        initialViewId
    )
    openDetailsFragment(
        GameDetailsFragment.newInstance(season, gameId, initialViewId),
        "ottelu"
    )
  }

  /**
   * URI builders whose paths match the route keys registered in init, so a built URI reaches the
   * handler that reads the same parameter names. No scheme is set, only an authority, path and
   * query. For example, buildMainViewUri(3) gives path /main with id=3, which mainViewHandler
   * resolves through getMenuId(3).
   */
  object NavUris {
    private const val PATH_DETAILS = "/details"
    const val PATH_DETAILS_MATCH = "$PATH_DETAILS/match/"
    const val PATH_DETAILS_PRODUCT = "$PATH_DETAILS/product/"
    const val PATH_DETAILS_SEASON_CARD = "$PATH_DETAILS/seasoncard/"
    const val PATH_MAIN = "/main"
    const val PARAM_ID = "id"
    const val PARAM_SEASON = "season"
    const val PARAM_INITIAL_GAME_DETAILS_VIEW = "initial_game_details_view"

    fun buildMainViewUri(viewId: Int) =
        Uri.Builder().authority("navigation.app.example")
            .path(PATH_MAIN)
            .appendQueryParameter(PARAM_ID, viewId.toString())
            .build()

    /**
     * The initial view parameter is appended only when it is non-null, which matches the match
     * handler treating it as optional.
     */
    fun buildMatchDetailsUri(season: String, matchId: String, initialView: Int? = null) =
        Uri.Builder().authority("navigation.app.example")
            .path(PATH_DETAILS_MATCH)
            .appendQueryParameter(PARAM_SEASON, season)
            .appendQueryParameter(PARAM_ID, matchId)
            .apply {
              initialView?.also {
                appendQueryParameter(PARAM_INITIAL_GAME_DETAILS_VIEW, it.toString())
              }
            }
            .build()

    fun buildProductDetailsUri(productId: String) =
        Uri.Builder().authority("navigation.app.example")
            .path(PATH_DETAILS_PRODUCT)
            .appendQueryParameter(PARAM_ID, productId)
            .build()

    /**
     * Carries no parameters, because the season card handler ignores the URI.
     */
    fun buildSeasonCardsUri() =
        Uri.Builder().authority("navigation.app.example")
            .path(PATH_DETAILS_SEASON_CARD)
            .build()
  }

  companion object {

    /**
     * Command strings passed to invokeHostCommand, and of the three only CLOSE_DRAWER_IF_OPEN is
     * used in this class.
     */
    const val OPEN_DRAWER_IF_CLOSED = "open_drawer_if_closed"
    const val CLOSE_DRAWER_IF_OPEN = "close_drawer_if_open"
    const val COMMAND_TOGGLE_DRAWER = "toggle_drawer"
    /**
     * Keys shared with other code, matching the season card, redeem token and link options of
     * openLogin.
     */
    const val SHOULD_OPEN_SEASON_CARD_FRAGMENT = "should_open_season_card_fragment"
    const val SEASON_CARD_REDEEM_TOKEN = "season_card_redeem_token"
    const val FANNEX_LINK = "fannex_link"
    private const val TAG_MAIN_FRAGMENT = "tag_main_fragment"
    /**
     * One tag shared by every bottom-sheet dialog shown through showDialog.
     */
    private const val TAG_BOTTOM_SHEET_DLG = "tag_notifications_dlg"
    internal const val TAG_PREFIX = "tag"
  }

  /**
   * Takes and ignores an argument of any type so it fits callbacks that pass a value, and opens a
   * fixed external page in a custom tab.
   */
  val openTeliaTv: (Any?) -> Unit = {
    Timber.v("openCMore")
    openUrlWithChromeTabs(url = "https://www.cmore.fi/kampanja/liiga?cmp=cmore_sport_oma_online_liiga_convert_erikoisratkaisu_liiga_logo")
  }
  /**
   * Same shape as openTeliaTv, opening a different fixed page in a custom tab.
   */
  val openVeikkaus: (Any?) -> Unit = {
    Timber.v("openVeikkaus")
    openUrlWithChromeTabs(null, "https://www.veikkaus.fi/fi/pitkaveto?&utm_source=liiga&utm_medium=kumppani&utm_content=kertoimet&utm_campaign=liiga_fi&sportId=3&selectedLeagues=3-Liiga")
  }
}
