/*
 * Builds the list item view models for a mobile purchase profile screen: a fixed menu whose
 * entries pair a string resource with a route string, and a one-item header built from a Profile.
 * Each call returns a new list, and the order of the additions is the order in which the items
 * appear.
 */
package com.caltetra.liiga.presentation.ui.mobilepurchase.vms

import com.caltetra.liiga.R
import com.caltetra.liiga.models.Profile
import com.caltetra.liiga.presentation.base.ListItemViewModel

object MobilePurchaseProfileVmFactory {

    /**
     * Six entries are added in a fixed order, and only the orders entry passes borderVisible =
     * true while the rest keep the view model's default.
     */
    fun createProfileDetails(): List<ListItemViewModel> {
        val profileMenuItems: MutableList<ListItemViewModel> = mutableListOf()
        profileMenuItems.add(
            MobilePurchaseProfileMenuItemVM(
                textId = R.string.mobile_purchase_menu_profile,
                route = "profile_view"
            )
        )
        profileMenuItems.add(
            MobilePurchaseProfileMenuItemVM(
                textId = R.string.mobile_purchase_menu_orders,
                route = "mobile_purchase_order",
                borderVisible = true
            )
        )
        profileMenuItems.add(
            MobilePurchaseProfileMenuItemVM(
                textId = R.string.mobile_purchase_menu_notifications,
                route = "notifications_view"
            )
        )
        profileMenuItems.add(
            MobilePurchaseProfileMenuItemVM(
                textId = R.string.mobile_purchase_menu_payment,
                route = "payment_view"
            )
        )
        profileMenuItems.add(
            MobilePurchaseProfileMenuItemVM(
                textId = R.string.mobile_purchase_menu_settings,
                route = "settings_view"
            )
        )
        profileMenuItems.add(
            MobilePurchaseProfileMenuItemVM(
                textId = R.string.mobile_purchase_menu_help,
                route = "help_view"
            )
        )

        return profileMenuItems
    }

    fun createProfileHeader(profile: Profile): List<ListItemViewModel> {
        val profileHeaderItems: MutableList<ListItemViewModel> = mutableListOf()
        // Null name parts become empty strings but the separating space stays, so a null first
        // name with last name Doe gives " Doe", and two nulls give " ".
        val name = "${profile.firstName ?: ""} ${profile.lastName ?: ""}"
        val phone = "${profile.phoneNumber ?: ""}"
        profileHeaderItems.add(MobilePurchaseProfileHeaderVM(name, phone))
        return profileHeaderItems
    }
}
