/*
 * Supplies one team's fixed configuration by implementing TeamConf as a singleton object whose
 * members are constants, literal lists or literal maps. Private constants hold identifiers and
 * credentials, and the overriding properties either store them when the object initializes or
 * return them through getters. Feature switches are plain booleans. Resource-backed lists describe
 * notification channels, onboarding pages, bottom navigation targets and home feed sources. No
 * member is mutable, so every read returns the same values.
 */
package com.caltetra.liiga

import com.caltetra.liiga.models.NotificationChannelDescriptor
import com.caltetra.liiga.presentation.ui.onboarding.OnBoardingScreenContent

internal object TeamConfImpl : TeamConf {

    /**
     * Used here only to initialize homeViewId.
     */
    private const val HOME_VIEW_ID = 0
    private const val LIIGA_API_TEAM_ID = "55786244:hpk"
    private const val NEWS_FILE = "HPK.json"

    private const val ADMIN_API_TEAM_ID_PRODUCTION = "<ADMIN_API_TEAM_ID_PRODUCTION>"
    private const val SF_APP_ID_PRODUCTION = "<SF_APP_ID_PRODUCTION>"
    private const val SF_CLIENT_SECRET_PRODUCTION = "<SF_CLIENT_SECRET_PRODUCTION>"
    private const val COGNITO_CLIENT_ID_PROD = "<COGNITO_CLIENT_ID_PROD>"
    private const val COGNITO_USERPOOL_ID_PROD = "<COGNITO_USERPOOL_ID_PROD>"

    private const val ADMIN_API_TEAM_ID_STAGING = "<ADMIN_API_TEAM_ID_STAGING>"
    private const val SF_APP_ID_STAGING = "<SF_APP_ID_STAGING>"
    private const val SF_CLIENT_SECRET_STAGING = "<SF_CLIENT_SECRET_STAGING>"
    private const val COGNITO_CLIENT_ID_STAGING = "<COGNITO_CLIENT_ID_STAGING>"
    private const val COGNITO_USERPOOL_ID_STAGING = "<COGNITO_USERPOOL_ID_STAGING>"

    /**
     * This getter, and the Cognito and StarFlight getters below, return the production constants
     * on every read; no member of this object chooses between the production and staging values.
     */
    override val adminApiTeamId: String
        get() = ADMIN_API_TEAM_ID_PRODUCTION

    override val fontRequiresPadding: Boolean = false
    override val upperCaseNames = false

    override val supportBottomNavigationIconTint: Boolean
        get() = false

    override val canFavorTeams: Boolean = false

    override val messagingEnabled: Boolean = false

    override val clubMembershipEnabled: Boolean = false

    override val mobilePurchaseEnabled: Boolean = false

    override val playerBackgroundEnabled: Boolean = false

    override val teamHomeBgImg: Int? = null

    override val openProductOfTypeAction: Pair<Int, String>? = null

    /**
     * Equals 0, the index that navigation_home maps to in bottomNavMainViewMapping, so the two
     * must stay in step if either changes.
     */
    override val homeViewId: Int = HOME_VIEW_ID

    override val geofenceNotificationsEnabled: Boolean = false

    override val eCalFeatureEnabled: Boolean = false

    override val liigaApiTeamId: String = LIIGA_API_TEAM_ID

    override val usersCanLogin: Boolean = true

    override val playerSponsorsEnabled: Boolean = false

    override val cognitoClientId: String
        get() = COGNITO_CLIENT_ID_PROD

    override val cognitoUserPoolId: String
        get() = COGNITO_USERPOOL_ID_PROD

    override val starFlightClientSecret: String
        get() = SF_CLIENT_SECRET_PRODUCTION

    override val startFlightAppId: String
        get() = SF_APP_ID_PRODUCTION

    override val seasonCardProvider: String = "lippu.fi"

    override val seasonCardEnabled: Boolean = true

    override val seasonCardPurchaseUrl: String = ""

    override val expectedGoalsEnabled: Boolean = true

    override val teamScheme: String = "hpk"

    override val showBuyTicketsForAwayGames: Boolean = true

    /**
     * Keys name backgrounds and values name the mode applied to each; the home view and games
     * backgrounds both use the same white mode.
     */
    override val bgModeMap = mapOf(
        "bg_home_view" to "bg_mode_white",
        "bg_games" to "bg_mode_white"
    )

    override val useOptionalToolbarColor: Boolean = false

    /**
     * Only the goal channel passes a raw sound resource as a fourth argument; the other two leave
     * it out and so take the descriptor's default for that parameter.
     */
    override val notificationChannels: List<NotificationChannelDescriptor> = listOf(
        NotificationChannelDescriptor(
            "CHANNEL_ID_FAVORITE_TEAM_GOAL_MESSAGE",
            R.string.channel_favorite_team_goals_title,
            R.string.channel_favorite_team_goals_description,
            R.raw.hpk_maalilaulu
        ),
        NotificationChannelDescriptor(
            "CHANNEL_ID_GAME_EVENT_MESSAGES",
            R.string.channel_game_events_title,
            R.string.channel_game_events_description,
        ),
        NotificationChannelDescriptor(
            "CHANNEL_ID_INFO_MESSAGES",
            R.string.channel_info_messages_title,
            R.string.channel_info_messages_description,
        )
    )

    override val broadcastFeatureEnabled: Boolean = false

    /**
     * Five pages, three of which share the key on_boarding_info_screen, so that key alone does not
     * identify a page and only list position tells those three apart.
     */
    override val onBoardingScreens: List<OnBoardingScreenContent> = listOf(
        OnBoardingScreenContent(
            "on_boarding_welcome_screen",
            R.string.on_boarding_title_welcome,
            R.string.hpk_on_boarding_welcome_text,
            R.drawable.img_hpk_on_boarding_welcome
        ),
        OnBoardingScreenContent(
            "on_boarding_info_screen",
            R.string.on_boarding_title_stats_1,
            R.string.hpk_on_boarding_stats_1_text,
            R.drawable.img_hpk_on_boarding_stats_1
        ),
        OnBoardingScreenContent(
            "on_boarding_info_screen",
            R.string.on_boarding_title_stats_2,
            R.string.hpk_on_boarding_stats_2_text,
            R.drawable.img_hpk_on_boarding_stats_2
        ),
        OnBoardingScreenContent(
            "on_boarding_location_permission_screen",
            R.string.on_boarding_title_location_permission,
            R.string.hpk_on_boarding_location_permission_text,
            R.drawable.img_hpk_on_boarding_location_permission
        ),
        OnBoardingScreenContent(
            "on_boarding_info_screen",
            R.string.on_boarding_title_push_messages,
            R.string.hpk_on_boarding_push_messages_text,
            R.drawable.img_hpk_on_boarding_push_messages
        )
    )

    /**
     * Maps the bottom navigation view's item ids to the indices of the application's main views.
     */
    override val bottomNavMainViewMapping = mapOf(
        R.id.navigation_home to 0,
        R.id.navigation_matches to 2,
        R.id.navigation_stats to 4,
        R.id.navigation_team to 6,
        R.id.navigation_coupons to 8
    )

    /**
     * adminApiTeamId is read while the object initializes; this works because it is a getter
     * returning a compile-time constant, whereas a stored property declared further down would
     * still be null at this point.
     */
    override val homeViewFeedDefinitions =
        listOf(
            TeamConf.HomeViewFeedDefinition(R.string.news, "news", NEWS_FILE),
            TeamConf.HomeViewFeedDefinition(R.string.videos, "youtube_videos", adminApiTeamId)
        )

    /**
     * Declared as Boolean?, so code reading it through this type must handle null even though this
     * object sets it to true.
     */
    override val onlyCoupon: Boolean? = true

    override val goalEventVideoEnabled: Boolean = true

    override val accountLoginEnabled: Boolean = true
}
