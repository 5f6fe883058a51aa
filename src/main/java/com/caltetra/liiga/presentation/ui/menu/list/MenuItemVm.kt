/*
 * Models the menu's navigation rows: each one carries a type string from the companion's constants
 * and a title, and is built only through the companion factories because the constructor is
 * private. Built-in entries hold no MenuRow. newLinkItem wraps a MenuRow in the nested Link
 * subclass, which also keeps its URL. In both classes content equality is the same as item
 * identity, so a diff either keeps a row unchanged or treats it as a different row.
 */
package com.caltetra.liiga.presentation.ui.menu.list

import androidx.annotation.LayoutRes
import com.caltetra.liiga.R
import com.caltetra.liiga.models.MenuRow
import com.caltetra.liiga.presentation.base.ListItemViewModel

open class MenuItemVm private constructor(
        val type: String,
        val titleText: String,
        val menuRow: MenuRow?
) : ListItemViewModel() {

    @get:LayoutRes
    override val layoutId = R.layout.holder_menu_item

    /**
     * Same content as same item: compares the type and the title text
     */
    override fun hasSameContent(other: ListItemViewModel): Boolean {
        return isSameItem(other)
    }

    /**
     * Identity is type plus title, so a settings entry whose title changes from "Settings" to
     * "Options" counts as a new row rather than a content change.
     */
    override fun isSameItem(other: ListItemViewModel): Boolean {
        return other is MenuItemVm &&
                type == other.type &&
                titleText == other.titleText
    }

    companion object {

        /**
         * These values are what isSameItem compares; each factory below fixes one, and TYPE_LINK
         * is set by Link's constructor.
         */
        const val TYPE_LINK = "external_link"
        const val TYPE_PROFILE = "profile"
        const val TYPE_MOBILE_PURCHASE = "mobile_purchase"
        const val TYPE_TEAM_SUBSCRIPTION = "team_subscription"
        const val TYPE_MESSAGING = "messaging"
        const val TYPE_SEASON_CARDS = "season_cards"
        const val TYPE_NOTIFICATIONS = "notifications"
        const val TYPE_SETTINGS = "settings"
        const val TYPE_OPEN_SOURCE_LICENSES = "open_source_licenses"

        fun newProfileItem(titleText: String) = MenuItemVm(TYPE_PROFILE, titleText, null)

        fun newMobilePurchaseItem(titleText: String) = MenuItemVm(TYPE_MOBILE_PURCHASE, titleText, null)

        fun newTeamSubscriptionItem(titleText: String) = MenuItemVm(TYPE_TEAM_SUBSCRIPTION, titleText, null)

        fun newMessagingItem(titleText: String) = MenuItemVm(TYPE_MESSAGING, titleText, null)

        fun newSeasonCardsItem(titleText: String) = MenuItemVm(TYPE_SEASON_CARDS, titleText, null)

        fun newNotificationsItem(titleText: String) = MenuItemVm(TYPE_NOTIFICATIONS, titleText, null)

        fun newSettingsItem(titleText: String) = MenuItemVm(TYPE_SETTINGS, titleText, null)

        fun newOpenSourceLicensesItem(titleText: String) = MenuItemVm(TYPE_OPEN_SOURCE_LICENSES, titleText, null)

        /**
         * A null title or URL in the MenuRow becomes an empty string, so a Link never holds null
         * text; the declared return type is the base class.
         */
        fun newLinkItem(menuRow: MenuRow): MenuItemVm = Link(menuRow.title ?: "", menuRow.url ?: "", menuRow)

    }

    class Link(titleText: String, val url: String, menuRow: MenuRow)
        : MenuItemVm(MenuItemVm.TYPE_LINK, titleText, menuRow) {

        /**
         * Compares title and URL but not type, since both sides are already Link; two links with
         * the same title but different URLs are separate rows.
         */
        override fun isSameItem(other: ListItemViewModel): Boolean {
            return other is Link &&
                    other.titleText == titleText &&
                    other.url == url
        }

        override fun hasSameContent(other: ListItemViewModel): Boolean {
            return isSameItem(other)
        }
    }
}
