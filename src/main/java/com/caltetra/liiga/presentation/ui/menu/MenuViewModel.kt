/*
 * Builds the menu screen's item list and handles its sign-in and fannex link actions.
 * initMenuStream merges a login section, chosen by TeamConfImpl flags, with the flattened menu
 * configuration into one ordered list behind fixed header and footer items. When account login is
 * enabled, that login stream also sets isSignedIn, which handleFannexLink reads, so menuStream
 * must have been subscribed before the link is handled. Network work runs on the io scheduler, and
 * the subscriptions in handleFannexLink and logout are held in lifeTimeDisposable.
 */
package com.caltetra.liiga.presentation.ui.menu

import androidx.lifecycle.MutableLiveData
import com.caltetra.liiga.TeamConfImpl
import com.caltetra.liiga.core.features.admin.login.TokenManager
import com.caltetra.liiga.core.features.authentication.AuthenticationService
import com.caltetra.liiga.core.features.menu.MenuService
import com.caltetra.liiga.core.features.teamsubscription.TeamSubscriptionService
import com.caltetra.liiga.models.MenuRow
import com.caltetra.liiga.presentation.base.ListItemViewModel
import com.caltetra.liiga.presentation.base.ViewModelBase
import com.caltetra.liiga.presentation.ui.menu.list.MenuSubtitleVm
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

/**
 * This view-model class is used to store data related to the menu page, which currently includes:
 * - List of menu items (change with builder function)
 * - Link to go to fannex page
 */
class MenuViewModel(
    private val menuItemBuilder: MenuItemBuilder,
    private val menuService: MenuService,
    private val tokenManager: TokenManager,
    private val authenticationService: AuthenticationService,
    val teamSubscriptionService: TeamSubscriptionService
) : ViewModelBase() {
    /**
     * Written on the io thread inside the login stream and read by handleFannexLink on the
     * caller's thread, so it is marked volatile to make the latest value visible. It stays false
     * unless account login is enabled and menuStream is subscribed.
     */
    @Volatile
    var isSignedIn = false

    /**
     * Built once on first access, so every subscriber shares the same stream definition.
     */
    val menuStream : Flowable<List<ListItemViewModel>> by lazy { initMenuStream() }

    val fannexLink = MutableLiveData<String?>(null)

    /**
     * Turns subtitle-to-rows groups into one flat list: each subtitle item is followed by its
     * rows, in the map's iteration order.
     */
    private fun flattenConf(subs : Map<String, List<MenuRow>>) : List<ListItemViewModel> {

        val flatConf = ArrayList<ListItemViewModel>()

        for (subtitle in subs.keys){
            flatConf.add(MenuSubtitleVm(subtitle))
            for(menuItem in subs[subtitle].orEmpty()){
                // Under the TICKETS_TITLE_TEXT subtitle, each row gets the season card item before
                // it and the team subscription item after it, when these are enabled.
                if (subtitle == TICKETS_TITLE_TEXT) {
                    // Add season card item if season cards are available
                    if (TeamConfImpl.seasonCardEnabled) {
                        flatConf.add(menuItemBuilder.newSeasonCardsItem())
                    }
                }
                flatConf.add(menuItemBuilder.newExtLinkItem(menuItem))
                if (subtitle == TICKETS_TITLE_TEXT) {
                    // Add team subscription item if the service is available
                    if (teamSubscriptionService.isServiceAvailable()) {
                        flatConf.add(menuItemBuilder.newTeamSubscriptionItem(teamSubscriptionService.serviceName))
                    }
                }
            }
        }

        return flatConf
    }

    private fun initMenuStream() : Flowable<List<ListItemViewModel>> {

        // A failed menu configuration load becomes an empty list, so the configuration section can
        // still emit a value for combineLatest.
        val menuConfItems = menuService.loadMenuConf()
            .map { menuRows -> flattenConf(menuRows)}
            .onErrorReturn { listOf() }
            .toFlowable()

        // If users cannot log in, the login section is an empty list that emits at once, so
        // combineLatest is not held back.
        val loginMenuItem = if (!TeamConfImpl.usersCanLogin){
            Flowable.just(listOf<ListItemViewModel>())
        } else if (!TeamConfImpl.accountLoginEnabled) {
            // Token-based login: each change in token presence re-emits a single toggle item.
            tokenManager.hasTokenFlowable
                .subscribeOn(Schedulers.io())
                .doOnNext { Timber.v("Has token: %s", it) }
                .map { listOf(menuItemBuilder.newToggleLoginItem(it)) }
        } else { //account login enabled

            // Account login: a signed-in user gets a profile item before the toggle item.
            authenticationService.signedInState
                .subscribeOn(Schedulers.io())
                .map { isLoggedIn ->
                    val listItems = ArrayList<ListItemViewModel>()

                    if (isLoggedIn) {
                        listItems.add(menuItemBuilder.newProfileItem())
                    }
                    isSignedIn = isLoggedIn
                    listItems.add(menuItemBuilder.newToggleLoginItem(isLoggedIn))
                    listItems
                }
        }

        // combineLatest emits only after both sources have emitted, then again on each later
        // emission from either one. Each time it rebuilds the whole list in a fixed order: header,
        // notifications, optional messaging, login section, optional mobile purchase,
        // configuration rows, then licenses and version number.
        return Flowable.combineLatest(
            loginMenuItem,
            menuConfItems,
            BiFunction { loginMenuItem, menuConfItems ->

                val listItems = ArrayList<ListItemViewModel>()
                listItems.add(menuItemBuilder.newHeaderItem())
                listItems.add(menuItemBuilder.newNotificationsItem())

                if (TeamConfImpl.messagingEnabled)
                    listItems.add(menuItemBuilder.newMessagingItem())

                listItems.addAll(loginMenuItem)

                if (TeamConfImpl.mobilePurchaseEnabled)
                    listItems.add(menuItemBuilder.newMobilePurchaseItem())

                listItems.addAll(menuConfItems)
                listItems.add(menuItemBuilder.newOpenSourceLicensesItem())
                listItems.add(menuItemBuilder.newVersionNumberItem())

                listItems
            }
        )
    }

    /**
     * A null or empty season card token both give false.
     */
    fun canOpenSeasonCardFragment(): Boolean {
        // We can open the season card fragment if there is a token for season cards
        return tokenManager.tokenForSeasonCards?.isNotEmpty() == true
    }

    fun forgetLoginToken() {
        Timber.v("forgetLoginToken")
        tokenManager.removeAllTokens()
    }

    // Callback returns whether url was successfully loaded with token, and the resulting url
    fun handleFannexLink(oldUrl : String?, callback: (success: Boolean, url: String?) -> Unit ) {

        // Without account login, the link is passed on unchanged and reported as a success.
        if(TeamConfImpl.accountLoginEnabled) {
            // isSignedIn reflects the last value seen by the login stream, so it is false until
            // menuStream has emitted.
            if (!isSignedIn) {
                callback.invoke(false, oldUrl)
                return
            }

            lifeTimeDisposable.add(
                authenticationService.getProfile()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Appends the profile user id as an ext_id query parameter; for example,
                        // oldUrl "page" and userId 42 give "page?ext_id=42".
                        val newUrl = oldUrl + "?ext_id=" + it.userId

                        callback.invoke(true, newUrl)
                    }, {
                        Timber.e(it)
                        // On a profile error, the callback gets the original url and false.
                        callback.invoke(false, oldUrl)
                    })
            )

        } else {
            callback.invoke(true, oldUrl)
        }
    }

    /**
     * Signs out of the account when account login is enabled, and otherwise only drops the stored
     * tokens.
     */
    fun logout() {
        if (TeamConfImpl.accountLoginEnabled) {
            lifeTimeDisposable.add(
                authenticationService.signOut()
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        {
                            // The expiration date is cleared only after sign-out succeeds; on
                            // failure the error is logged and nothing is cleared.
                            teamSubscriptionService.removeExpirationDate()
                            Timber.v("Signed out of the account")
                        },
                        { it ->
                            Timber.e(it)
                        }
                    )
            )
        } else {
            forgetLoginToken()
        }
    }

    companion object {
        private const val TICKETS_TITLE_TEXT = "LIPUT"
    }
}
