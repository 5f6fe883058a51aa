/*
 * Registers the app's ViewModel classes with Dagger so they can be looked up by class. It also
 * makes LiigaVmFactory the object handed out wherever a ViewModelProvider.Factory is injected.
 * Each @Binds @IntoMap method adds one entry to a single map multibinding, keyed by the class
 * named in @ViewModelKey, whose value is that ViewModel as built by Dagger on request. The methods
 * are never called: Dagger reads their annotations and types at compile time and generates the
 * wiring from them.
 */
package com.caltetra.liiga.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.caltetra.liiga.presentation.LiigaVmFactory
import com.caltetra.liiga.presentation.MainViewModel
import com.caltetra.liiga.presentation.ui.MainNavigationViewModel
import com.caltetra.liiga.presentation.ui.TeamSubscriptionViewModel
import com.caltetra.liiga.presentation.ui.account.login.AccountLoginViewModel
import com.caltetra.liiga.presentation.ui.account.profile.ProfileViewModel
import com.caltetra.liiga.presentation.ui.account.signup.SignUpViewModel
import com.caltetra.liiga.presentation.ui.article.ArticleViewModel
import com.caltetra.liiga.presentation.ui.dialogs.viewmodels.AllGamesNotificationsViewModel
import com.caltetra.liiga.presentation.ui.dialogs.viewmodels.ChangePasswordViewModel
import com.caltetra.liiga.presentation.ui.dialogs.viewmodels.GameListFilterViewModel
import com.caltetra.liiga.presentation.ui.dialogs.viewmodels.SingleGameNotificationsViewModel
import com.caltetra.liiga.presentation.ui.dialogs.viewmodels.UpdateAgeViewModel
import com.caltetra.liiga.presentation.ui.dialogs.viewmodels.UpdateGenderViewModel
import com.caltetra.liiga.presentation.ui.gamedetails.GameDetailsViewModel
import com.caltetra.liiga.presentation.ui.games.GamesViewModel
import com.caltetra.liiga.presentation.ui.home.feeds.FeedFragmentViewModel
import com.caltetra.liiga.presentation.ui.home.liiga.LiigaHomeViewModel
import com.caltetra.liiga.presentation.ui.home.team.TeamHomeViewModel
import com.caltetra.liiga.presentation.ui.login.SmsLoginViewModel
import com.caltetra.liiga.presentation.ui.menu.MenuViewModel
import com.caltetra.liiga.presentation.ui.messaging.MessagingViewModel
import com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseOrderStatusViewModel
import com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseReceiptsViewModel
import com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseViewModel
import com.caltetra.liiga.presentation.ui.player.PlayerViewModel
import com.caltetra.liiga.presentation.ui.playoffs.PlayOffsViewModel
import com.caltetra.liiga.presentation.ui.products.ProductsViewModel
import com.caltetra.liiga.presentation.ui.products.coupon.ObtainCouponViewModel
import com.caltetra.liiga.presentation.ui.products.details.ProductDetailsViewModel
import com.caltetra.liiga.presentation.ui.products.details.ReceiptDetailsViewModel
import com.caltetra.liiga.presentation.ui.products.payment.PaymentViewModel
import com.caltetra.liiga.presentation.ui.seasoncard.BorrowSeasonCardViewModel
import com.caltetra.liiga.presentation.ui.seasoncard.SeasonCardsViewModel
import com.caltetra.liiga.presentation.ui.settings.notifications.NotificationSettingsViewModel
import com.caltetra.liiga.presentation.ui.stats.StatsViewModel
import com.caltetra.liiga.presentation.ui.stats.table.StatsTablesViewModel
import com.caltetra.liiga.presentation.ui.team.TeamViewModel
import com.caltetra.liiga.presentation.ui.teams.FavoriteTeamsSelectionViewModel
import com.caltetra.liiga.presentation.ui.teams.TeamsViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class ViewModelModule {

    /**
     * Aliases ViewModelProvider.Factory to LiigaVmFactory without writing any new object here.
     * Dagger supplies whatever its own binding for LiigaVmFactory yields, so that class must
     * itself be injectable, and any scope comes from that binding rather than from this method.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: LiigaVmFactory): ViewModelProvider.Factory

    /**
     * The three annotations together form one map entry, with key LiigaHomeViewModel::class and a
     * LiigaHomeViewModel as value. Dagger lets the map be injected either with plain ViewModel
     * values or with Provider<ViewModel> values. In the Provider form, each get() call builds a
     * fresh instance unless the ViewModel class is scoped.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LiigaHomeViewModel::class)
    internal abstract fun liigaHomeViewModel(viewModel: LiigaHomeViewModel): ViewModel

    /**
     * Only the key and the parameter type decide the entry, and Dagger ignores the method name
     * when building the graph. So homeViewModel binding TeamHomeViewModel, like gamesViewModel2
     * and mainNavigation below, is just a label.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TeamHomeViewModel::class)
    internal abstract fun homeViewModel(viewModel: TeamHomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GamesViewModel::class)
    internal abstract fun gamesViewModel2(viewModel: GamesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ArticleViewModel::class)
    internal abstract fun articleViewModel(viewModel: ArticleViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GameDetailsViewModel::class)
    internal abstract fun gameDetailsViewModel(viewModel: GameDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    internal abstract fun mainViewModel(viewModel: MainViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SmsLoginViewModel::class)
    internal abstract fun loginViewModel(viewModel: SmsLoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AccountLoginViewModel::class)
    internal abstract fun accountLoginViewModel(viewModel: AccountLoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SignUpViewModel::class)
    internal abstract fun signUpViewModel(viewModel: SignUpViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PlayOffsViewModel::class)
    internal abstract fun playoffsViewModel(viewModel: PlayOffsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TeamViewModel::class)
    internal abstract fun teamViewModel(viewModel: TeamViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NotificationSettingsViewModel::class)
    internal abstract fun notificationSettingsViewModel(viewModel: NotificationSettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TeamSubscriptionViewModel::class)
    internal abstract fun teamSubscriptionViewModel(viewModel: TeamSubscriptionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TeamsViewModel::class)
    internal abstract fun teamsViewModel(viewModel: TeamsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FavoriteTeamsSelectionViewModel::class)
    internal abstract fun favoriteTeamSelectionViewModel(viewModel: FavoriteTeamsSelectionViewModel): ViewModel

    /**
     * Dialog ViewModels such as this one go into the same single map as the screen ViewModels, and
     * nothing in the key separates the two groups.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SingleGameNotificationsViewModel::class)
    internal abstract fun singleGameNotificationsViewModel(viewModel: SingleGameNotificationsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UpdateGenderViewModel::class)
    internal abstract fun updateGenderViewModel(viewModel: UpdateGenderViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UpdateAgeViewModel::class)
    internal abstract fun updateAgeViewModel(viewModel: UpdateAgeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChangePasswordViewModel::class)
    internal abstract fun changePasswordViewModel(viewModel: ChangePasswordViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PlayerViewModel::class)
    internal abstract fun playerViewModel(viewModel: PlayerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FeedFragmentViewModel::class)
    internal abstract fun feedFragmentViewModel(viewModel: FeedFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    internal abstract fun profileViewModel(viewModel: ProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GameListFilterViewModel::class)
    internal abstract fun gameListFilterViewModel(viewModel: GameListFilterViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AllGamesNotificationsViewModel::class)
    internal abstract fun allGamesNotificationsViewModel(viewModel: AllGamesNotificationsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MenuViewModel::class)
    internal abstract fun menuViewModel(viewModel: MenuViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PaymentViewModel::class)
    internal abstract fun paymentViewModel(viewModel: PaymentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProductsViewModel::class)
    internal abstract fun productsViewModel(viewModel: ProductsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SeasonCardsViewModel::class)
    internal abstract fun seasonCardViewModel(viewModel: SeasonCardsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MainNavigationViewModel::class)
    internal abstract fun mainNavigation(viewModel: MainNavigationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProductDetailsViewModel::class)
    internal abstract fun productDetailsViewModel(viewModel: ProductDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(StatsViewModel::class)
    internal abstract fun statsViewModel(viewModel: StatsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(StatsTablesViewModel::class)
    internal abstract fun statsTablesViewModel(viewModel: StatsTablesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BorrowSeasonCardViewModel::class)
    internal abstract fun borrowSeasonCardViewModel(viewModel: BorrowSeasonCardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReceiptDetailsViewModel::class)
    internal abstract fun receiptDetailsViewModel(viewModel: ReceiptDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ObtainCouponViewModel::class)
    internal abstract fun obtainCouponViewModel(viewModel: ObtainCouponViewModel): ViewModel

    /**
     * Lookup goes by key, so where a method sits within this class makes no difference to which
     * ViewModel a given class key yields.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MobilePurchaseViewModel::class)
    internal abstract fun mobilePurchaseViewModel(viewModel: MobilePurchaseViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MobilePurchaseReceiptsViewModel::class)
    internal abstract fun mobilePurchaseReceiptsViewModel(viewModel: MobilePurchaseReceiptsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MobilePurchaseOrderStatusViewModel::class)
    internal abstract fun mobilePurchaseOrderStatusViewModel(viewModel: MobilePurchaseOrderStatusViewModel): ViewModel

    /**
     * A new ViewModel is registered by adding a method in this same three-annotation form. A class
     * with no such method has no entry in the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MessagingViewModel::class)
    internal abstract fun messagingViewModel(viewModel: MessagingViewModel): ViewModel
}
