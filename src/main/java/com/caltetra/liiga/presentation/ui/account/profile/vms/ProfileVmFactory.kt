/*
 * Builds the ordered row view model lists for the profile screen: a header with name and email,
 * and a details list of completion prompts, personal fields, notification settings, marketing
 * consent and orders. createProfileDetails puts the rows from createProfileCompletion first, then
 * reads profile fields, the notification preferences state and the allowed flag from the passed
 * ProfileViewModel. Two TeamConfImpl flags add or drop the favourite-team switches and the orders
 * section. Each call builds a new list and keeps no state.
 */
package com.caltetra.liiga.presentation.ui.account.profile.vms

import com.caltetra.liiga.R
import com.caltetra.liiga.TeamConfImpl
import com.caltetra.liiga.models.Profile
import com.caltetra.liiga.presentation.base.ListItemViewModel
import com.caltetra.liiga.presentation.ui.account.profile.Gender
import com.caltetra.liiga.presentation.ui.account.profile.ProfileViewModel

object ProfileVmFactory {
    const val PROFILE_ADD_INFO_AGE = "age"
    const val PROFILE_ADD_INFO_GENDER = "gender"

    fun createProfileDetails(profile: Profile, viewModel: ProfileViewModel): List<ListItemViewModel> {
        val vms: MutableList<ListItemViewModel> = ArrayList()

        // The non-null assertion throws if the preferences state is not yet loaded, so it must be
        // set before this runs.
        val notificationPreferencesState = viewModel.notificationsService.notificationPreferencesState!!

        // Empty when birth date and gender are both set, so the details header then comes first.
        vms.addAll(createProfileCompletion(profile))
        vms.add(ProfileDetailsHeaderVm(R.string.profile_details))

        // Entries are listed in insertion order.
        val map: Map<Int, String?> = mapOf(
            R.string.account_first_name to profile.firstName,
            R.string.account_last_name to profile.lastName,
            R.string.account_phone_number to profile.phoneNumber,
            R.string.account_email to profile.email,
            R.string.account_birth_date to profile.birthDate
        )

        // All five keys differ, so exactly five detail rows are added, with null values passed
        // through unchanged.
        for ((key, value) in map) {
            vms.add(
                ProfileDetailsItemVm(
                    key,
                    value
                )
            )
        }

        vms.add(
            ProfileDetailsGenderVm(
                R.string.account_gender,
                Gender.getResource(profile.gender)
            )
        )

        // Notification preferences
        vms.add(ProfileDividerVm())
        vms.add(ProfileDetailsHeaderVm(R.string.menu_title_notifications))
        // The banner row appears only while notifications are not allowed.
        if (!viewModel.notificationsAllowed.get()) {
            vms.add(ProfileDetailsNotificationBannerVm(R.string.profile_notifications_disabled_info))
        }
        vms.add(ProfileDividerVm())
        // Each checkbox gets a key string, a title, and two flags read from the preferences state.
        vms.add(
            ProfileDetailsNotificationCheckboxVm(
                "commercial",
                R.string.profile_notification_title_news,
                notificationPreferencesState.commercialNotificationsOn,
                notificationPreferencesState.targetCommercialsEnabled
            )
        )
        vms.add(ProfileDividerVm())
        vms.add(ProfileDetailsSmallHeaderVm(R.string.profile_notification_title_game_notifications))

        // Both switches are skipped entirely when favouring teams is off.
        if (TeamConfImpl.canFavorTeams) {
            vms.add(
                ProfileDetailsNotificationsSwitchAllGamesVm(
                    R.string.profile_notification_title_all_games,
                    notificationPreferencesState.targetAllGamesOn,
                    notificationPreferencesState.targetAllGamesEnabled
                )
            )
            vms.add(
                ProfileDetailsNotificationsSwitchFavouriteGamesVm(
                    R.string.profile_notification_title_favourite_team,
                    notificationPreferencesState.targetFavoriteGamesOn,
                    notificationPreferencesState.targetFavoriteGamesEnabled
                )
            )
        }

        // These four game event checkboxes all share the eventSelectionEnabled flag.
        vms.add(
            ProfileDetailsNotificationCheckboxVm(
                "roster_published",
                R.string.profile_notification_title_game_rosters_published,
                notificationPreferencesState.eventRostersPublishedOn,
                notificationPreferencesState.eventSelectionEnabled
            )
        )
        vms.add(
            ProfileDetailsNotificationCheckboxVm(
                "game_started",
                R.string.profile_notification_title_game_start,
                notificationPreferencesState.eventGameStartsOn,
                notificationPreferencesState.eventSelectionEnabled
            )
        )
        vms.add(
            ProfileDetailsNotificationCheckboxVm(
                "goal_scored",
                R.string.profile_notification_title_game_goal,
                notificationPreferencesState.eventGoalScoredOn,
                notificationPreferencesState.eventSelectionEnabled
            )
        )
        vms.add(
            ProfileDetailsNotificationCheckboxVm(
                "game_ended",
                R.string.profile_notification_title_game_ended,
                notificationPreferencesState.eventGameEndedOn,
                notificationPreferencesState.eventSelectionEnabled
            )
        )

        // Marketing consent
        vms.add(ProfileHeaderNotificationsVm(R.string.menu_title_marketing_consent))
        // Its value comes from the profile, not from the notification preferences state.
        vms.add(
            ProfileDetailsSwitchVm(
                "custom:market_perm",
                R.string.profile_marketing_notifications,
                profile.marketingPermission
            )
        )

        vms.add(ProfileDividerVm())
        // The divider above is added either way, so without purchases the list ends with it.
        if (TeamConfImpl.mobilePurchaseEnabled) {
            vms.add(ProfileDetailsHeaderVm(R.string.profile_orders))
            vms.add(OrderButtonItemVm(R.string.profile_order_history))
        }

        return vms
    }

    /**
     * Returns the completion prompts led by a progress row, or an empty list when nothing is
     * missing.
     */
    fun createProfileCompletion(profile: Profile): MutableList<ListItemViewModel> {
        val vms: MutableList<ListItemViewModel> = ArrayList()
        val missingInfo = profile.birthDate == null || profile.gender == null

        // Each missing field takes 25 off: birth date missing alone gives 75, both missing give
        // 50.
        var progress = 100
        if (profile.birthDate == null) {
            vms.add(
                ProfileHeaderAddInfoVm(
                    PROFILE_ADD_INFO_AGE,
                    R.string.profile_add_age
                )
            )
            progress -= 25
        }
        if (profile.gender == null) {
            vms.add(
                ProfileHeaderAddInfoVm(
                    PROFILE_ADD_INFO_GENDER,
                    R.string.profile_add_gender
                )
            )
            progress -= 25
        }
        if (missingInfo) {
            // Inserting at index 0 puts the progress row above the prompts; both missing yields
            // progress 50, age, gender, divider.
            vms.add(0, ProfileHeaderProgressVm(progress))
            vms.add(ProfileDividerVm())
        }
        return vms
    }

    /**
     * Returns a one-row list with the main header.
     */
    fun createProfileHeader(profile: Profile): List<ListItemViewModel> {
        val vms: MutableList<ListItemViewModel> = ArrayList()
        // Null names and email become empty strings, so a missing last name leaves the first name
        // followed by a trailing space, and both missing give a single space.
        val firstName = profile.firstName ?: ""
        val lastName = profile.lastName ?: ""
        val email = profile.email ?: ""
        val accountName =
            String.format("%s %s", firstName, lastName)
        vms.add(
            ProfileHeaderMainVm(
                accountName,
                email
            )
        )
        return vms
    }

}
