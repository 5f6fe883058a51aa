/*
 * Declares one expiry predicate per cached response type; GlobalObjectStore calls the matching one
 * with the cached item and its age, which is the current time minus the item's load time, and
 * treats true as expired.
 */
package com.caltetra.liiga.core.cache

import com.caltetra.liiga.models.GameDetailsResponse
import com.caltetra.liiga.models.GameStatsResponse
import com.caltetra.liiga.models.LiigaVideosResponse
import com.caltetra.liiga.models.NewsArticle
import com.caltetra.liiga.models.NewsTopicsResponse
import com.caltetra.liiga.models.PaymentsReceiptsResponse
import com.caltetra.liiga.models.PlayerPointTableResponse
import com.caltetra.liiga.models.PlayerRolesResponse
import com.caltetra.liiga.models.PlayerStatsResponse
import com.caltetra.liiga.models.PlayersResponse
import com.caltetra.liiga.models.ShotMapResponse
import com.caltetra.liiga.models.StandingsResponse
import com.caltetra.liiga.models.TeamComparisonResponse
import com.caltetra.liiga.models.TeamConf
import com.caltetra.liiga.models.TweetResponse
import com.caltetra.liiga.models.YoutubeVideoResponse

/**
 * An implementation sets the expiry rule for each type; a predicate that returns false lets
 * cache-first and cache-xor-network serve the cached item without any network call.
 */
interface CacheConf {

    // Game Details
    val gameDetailsExpiredPredicate: (GameDetailsResponse, Long) -> Boolean

    // Game Stats
    val gameStatsExpiredPredicate: (GameStatsResponse, Long) -> Boolean

    /**
     * Single receipts and receipt lists share one response type but have separate predicates, so
     * each can expire on its own schedule.
     */
    val singleReceiptExpiredPredicate: (PaymentsReceiptsResponse, Long) -> Boolean

    val receiptsListExpiredPredicate: (PaymentsReceiptsResponse, Long) -> Boolean

    // Game Shotmap
    val gameShotMapExpiredPredicate: (ShotMapResponse, Long) -> Boolean

    // StandingsConfig
    val standingsExpiredPredicate: (StandingsResponse, Long) -> Boolean

    val teamConfExpiredPredicate: (TeamConf, Long) -> Boolean

    // Players of Team
    val playersOfTeamExpiredPredicate: (PlayersResponse, Long) -> Boolean

    /**
     * Same type as the players-of-team predicate, but a separate rule for the current-season list.
     */
    val currentSeasonPlayersExpiredPredicate: (PlayersResponse, Long) -> Boolean

    // Player Roles
    val playerRolesExpiredPredicate: (PlayerRolesResponse, Long) -> Boolean

    // News Topics
    val newsTopicsExpiredPredicate: (NewsTopicsResponse, Long) -> Boolean

    // News Article
    val newsArticleExpiredPredicate: (NewsArticle, Long) -> Boolean

    // Player Stats
    val playerStatsExpiredPredicate: (PlayerPointTableResponse, Long) -> Boolean

    // Single Player Stats
    val singlePlayerStatsExpiredPredicate: (PlayerStatsResponse, Long) -> Boolean

    // Tweets
    val tweetsExpirePredicate: (TweetResponse, Long) -> Boolean

    // YouTube Videos
    val youTubeVideosExpiredPredicate: (YoutubeVideoResponse, Long) -> Boolean

    // Liiga Videos
    val liigaVideosExpiredPredicate: (LiigaVideosResponse, Long) -> Boolean

    // Team Comparison
    val teamComparisonExpiredPredicate: (TeamComparisonResponse, Long) -> Boolean

}
