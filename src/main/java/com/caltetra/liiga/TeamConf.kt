/*
 * Declares the per-team configuration contract that LiigaApp and LauncherActivity read through
 * TeamConfImpl. Feature flags, identifiers, feed definitions, UI mappings and notification
 * channels are exposed as read-only properties. Shared string constants live in the companion
 * object.
 */
package com.caltetra.liiga

import com.caltetra.liiga.models.NotificationChannelDescriptor
import com.caltetra.liiga.presentation.ui.onboarding.OnBoardingScreenContent

@Suppress("unused")
interface TeamConf {

    val teamScheme: String
    val liigaApiTeamId: String
    val adminApiTeamId: String

    val startFlightAppId: String
    val starFlightClientSecret: String

    val cognitoUserPoolId: String
    val cognitoClientId: String

    /* GAME FEATURES */
    val usersCanLogin: Boolean
    val eCalFeatureEnabled: Boolean
    val canFavorTeams: Boolean
    val broadcastFeatureEnabled: Boolean
    /**
     * LauncherActivity shows onboarding only when this list has at least one entry.
     */
    val onBoardingScreens: List<OnBoardingScreenContent>

    /* CONTENT FEATURES */
    /** (titleResId, type, sourcePath) */
    val homeViewFeedDefinitions: List<HomeViewFeedDefinition>
    val homeViewId: Int
    val goalEventVideoEnabled: Boolean
    val expectedGoalsEnabled: Boolean

    /* SOCIAL FEATURES */
    val messagingEnabled: Boolean
    val clubMembershipEnabled: Boolean
    val accountLoginEnabled: Boolean
    /**
     * On API 26+, LiigaApp registers these channels at start, and hasChannelRegistered searches
     * this same list.
     */
    val notificationChannels: List<NotificationChannelDescriptor>

    /* USER INPUTS */
    val playerSponsorsEnabled: Boolean
    val playerBackgroundEnabled: Boolean
    val geofenceNotificationsEnabled: Boolean

    /* MERCHANDISE */
    val mobilePurchaseEnabled: Boolean
    /**
     * This is nullable, so callers must handle a missing value as well as true or false.
     */
    val onlyCoupon: Boolean?

    /* UI CONTENT */
    val bottomNavMainViewMapping: Map<Int, Int>

    val bgModeMap: Map<String, String>

    /* UI STYLE */
    val useOptionalToolbarColor: Boolean
    val fontRequiresPadding: Boolean
    /**
     * This is nullable, so a team may have no home background image.
     */
    val teamHomeBgImg: Int?
    val showBuyTicketsForAwayGames: Boolean
    /**
     * This is nullable, so callers must handle the case where no action is configured.
     */
    val openProductOfTypeAction: Pair<Int, String>?
    val upperCaseNames: Boolean
    val supportBottomNavigationIconTint: Boolean

    /* FEATURE ANNOUNCEMENT CARD */
    val seasonCardEnabled: Boolean
    val seasonCardProvider: String
    val seasonCardPurchaseUrl: String

    /**
     * These are compile-time constants. They are inlined where they are used, so changing one
     * needs all dependent code recompiled.
     */
    companion object {

        /**
         * These are the two background mode string values.
         */
        const val BG_MODE_WHITE = "bg_mode_white"
        const val BG_MODE_BLACK = "bg_mode_black"

        const val SEASON_CARD_PROVIDER_LIPPU_FI = "lippu.fi"
        const val SEASON_CARD_PROVIDER_TICKET_MASTER = "ticketmaster"

        /**
         * These are background identifier string keys.
         */
        const val BG_IDENTIFIER_GAMES = "bg_games"

        const val BG_IDENTIFIER_STATS = "bg_stats"
        const val BG_IDENTIFIER_TEAM_STATS = "bg_stats_team"
        const val BG_IDENTIFIER_STAT_HIGHLIGHT_CAROUSELS = "bg_stat_highlights"

        const val BG_IDENTIFIER_SHOT_MAP_NON_GOAL_SHOT = "bg_shot_map_non_goal_shot"
        const val BG_IDENTIFIER_SHOT_MAP_GOAL_SHOT = "bg_shot_map_goal_shot"

        const val BG_IDENTIFIER_HOME_VIEW = "bg_home_view"
        const val BG_IDENTIFIER_LINEUP_VIEW = "bg_lineup_view"

        const val BG_IDENTIFIER_VEIKKAUS_LOGO = "bg_veikkaus_logo"

        const val LIIGA_VEIKKAUS_URL =
            "https://www.veikkaus.fi/fi/pitkaveto?&utm_source=liiga&utm_medium=kumppani&utm_content=kertoimet&utm_campaign=liiga_fi&sportId=3&selectedLeagues=3-Liiga"
        const val LIIGA_LIVE_GAME_VEIKKAUS_ULR =
            "https://www.veikkaus.fi/fi/live-veto?&utm_source=liiga&utm_medium=kumppani&utm_content=kertoimet&utm_campaign=liiga_fi&sportId=3&selectedLeagues=3-Liiga"
        const val LIIGA_CMORE_URL =
            "https://www.cmore.fi/kampanja/liiga?cmp=cmore_sport_oma_online_liiga_convert_erikoisratkaisu_liiga_logo"

        const val TELIA_APP_PACKAGE_NAME = "com.teliasonera.sonera.viihde"

        // Default finals and playoffs images
        const val LIIGA_FINALS_IMAGE_URL =
            "https://s3.eu-north-1.amazonaws.com/liiga-news/img_finals.png"
        const val LIIGA_PLAYOFFS_IMAGE_URL =
            "https://s3.eu-north-1.amazonaws.com/liiga-news/img_playoffs.png"
    }

    /**
     * This is a linear search by channelId. It returns true if any descriptor matches, false for
     * an empty list, and duplicate ids give the same result.
     */
    fun hasChannelRegistered(channelId: String): Boolean {
        return notificationChannels.find { it.channelId == channelId } != null
    }

    /**
     * As a data class, it compares by titleResId, type and sourcePath.
     */
    data class HomeViewFeedDefinition(
        val titleResId: Int,
        val type: String,
        val sourcePath: String
    ) {
        /**
         * The type field is a plain String, so nothing here limits it to these four values.
         */
        companion object {
            const val TYPE_NEWS = "news"
            const val TYPE_LIIGA_VIDEOS = "liiga_videos"
            const val TYPE_YOU_TUBE_VIDEOS = "youtube_videos"
            const val TYPE_TWEETS = "tweets"
        }
    }
}
