/*
 * Creates the menu's list item view models, taking titles from Android string resources through
 * the context given at construction. Each call returns a new ListItemViewModel. Most calls
 * delegate to MenuItemVm factory functions, while the login toggle, version number and header use
 * their own item classes. Link and team subscription items take their text from the caller instead
 * of from resources.
 */
package com.caltetra.liiga.presentation.ui.menu

import android.content.Context
import com.caltetra.liiga.R
import com.caltetra.liiga.models.MenuRow
import com.caltetra.liiga.presentation.base.ListItemViewModel
import com.caltetra.liiga.presentation.ui.menu.list.MenuHeaderItemVm
import com.caltetra.liiga.presentation.ui.menu.list.MenuItemIsLoggedInVm
import com.caltetra.liiga.presentation.ui.menu.list.MenuItemVersionNumber
import com.caltetra.liiga.presentation.ui.menu.list.MenuItemVm

class MenuItemBuilder(private val ctx: Context) {

	fun newOpenSourceLicensesItem(): ListItemViewModel =
			MenuItemVm.newOpenSourceLicensesItem("Lisenssit")

	/**
	 * The label follows the state: true gives the logout text and false the login text. This
	 * matches the fragment's login handler, which logs out when isLoggedIn is set.
	 */
	fun newToggleLoginItem(isLoggedIn: Boolean): ListItemViewModel =
			MenuItemIsLoggedInVm(
					isLoggedIn,
					if (isLoggedIn) ctx.getString(R.string.logout) else ctx.getString(R.string.login),
			)

	/**
	 * The text is the prefix resource, a space and a fixed version string. The header item below
	 * repeats the same line.
	 */
	fun newVersionNumberItem(): ListItemViewModel = MenuItemVersionNumber(
			"${ctx.getString(R.string.menu_header_app_version_text_prefix)} 1.28.2.1162",
	)

	fun newHeaderItem(): ListItemViewModel = MenuHeaderItemVm(
			R.drawable.logo,
			ctx.getString(R.string.menu_header_title_text),
			"${ctx.getString(R.string.menu_header_app_version_text_prefix)} 1.28.2.1162",
	)

	fun newSettingsItem(): ListItemViewModel = MenuItemVm.newSettingsItem(
			ctx.getString(R.string.menu_title_settings),
	)

	fun newNotificationsItem(): ListItemViewModel = MenuItemVm.newNotificationsItem(
			ctx.getString(R.string.menu_title_settings),
	)

	fun newMessagingItem(): ListItemViewModel = MenuItemVm.newMessagingItem(
			ctx.getString(R.string.menu_title_messaging),
	)

	fun newSeasonCardsItem(): ListItemViewModel = MenuItemVm.newSeasonCardsItem(
			ctx.getString(R.string.menu_title_season_cards),
	)

	fun newProfileItem(): ListItemViewModel = MenuItemVm.newProfileItem(
			ctx.getString(R.string.title_profile),
	)

	fun newTeamSubscriptionItem(title: String): ListItemViewModel = MenuItemVm.newTeamSubscriptionItem(
			title,
	)

	fun newExtLinkItem(menuRow: MenuRow): ListItemViewModel = MenuItemVm.newLinkItem(menuRow)

	fun newMobilePurchaseItem(): ListItemViewModel = MenuItemVm.newMobilePurchaseItem(
			ctx.getString(R.string.menu_title_mobile_purchase),
	)
}
