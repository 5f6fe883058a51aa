/*
 * Decides when each kind of cached response is stale. Every predicate receives the cached response
 * and its age in milliseconds, and returns true when the copy must be fetched again. Most compare
 * the age against one of the fixed max-age constants declared below, and several predicates share
 * the same constant. Game details can also expire early while rosters, award winners or the
 * summary video are still expected. Game stats, shot maps and receipt lists always count as
 * expired, and a single receipt never does.
 */
package com.caltetra.liiga

import com.caltetra.liiga.core.cache.CacheConf
import com.caltetra.liiga.core.features.games.rules.awardWinnersPublished
import com.caltetra.liiga.core.features.games.rules.rostersPublished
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
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Singleton with no mutable state: all limits are fixed when the object is loaded.
 */
object LiigaCacheConf : CacheConf {
    /**
     * Local hour on the game's start day from which missing rosters trigger a refetch of game
     * details.
     */
    private const val ROSTER_PUBLISH_TIME_HOUR_OF_DAY = 13
    /**
     * 15 seconds, i.e. 15,000 ms, the shortest limit here.
     */
    private val standingsMaxAge = TimeUnit.SECONDS.toMillis(15)
    private val gameDetailsDefaultMaxAge = TimeUnit.HOURS.toMillis(2)
    private val playersOfTeamMaxAge = TimeUnit.HOURS.toMillis(1)
    private val allPlayersMaxAge = TimeUnit.HOURS.toMillis(1)
    /**
     * One day, i.e. 86,400,000 ms.
     */
    private val playerRolesFallbackMaxAge = TimeUnit.DAYS.toMillis(1)
    /**
     * One minute, shared by the Liiga videos, news topics, tweets and YouTube predicates.
     */
    private val homeFeedsMaxAge = TimeUnit.MINUTES.toMillis(1)
    private val articleMaxAge = TimeUnit.MINUTES.toMillis(5)
    private val playerPointTableMaxAge = TimeUnit.HOURS.toMillis(1)
    private val beforeGameTeamComparisMaxAge = TimeUnit.HOURS.toMillis(1)
    private val teamConfMaxAge = TimeUnit.MINUTES.toMillis(5)
    /**
     * Public, unlike the other limits: 10 minutes, i.e. 600,000 ms.
     */
    val allSeasonGamesMaxAge = TimeUnit.MINUTES.toMillis(10)

    /**
     * Uses the same one-hour limit as the single-player stats predicate below.
     */
    override val playerStatsExpiredPredicate = { cachedResponse: PlayerPointTableResponse,
                                                 age: Long ->
        age >= playerPointTableMaxAge
    }

    override val singlePlayerStatsExpiredPredicate = { cachedResponse: PlayerStatsResponse,
                                                       age: Long ->
        age >= playerPointTableMaxAge
    }

    override val playersOfTeamExpiredPredicate = { cachedResponse: PlayersResponse, age: Long ->
        age >= playersOfTeamMaxAge
    }

    override val currentSeasonPlayersExpiredPredicate = { cachedResponse: PlayersResponse,
                                                          age: Long ->
        age >= allPlayersMaxAge
    }

    override val standingsExpiredPredicate = { standingsResponse: StandingsResponse,
                                               age: Long ->
        age >= standingsMaxAge
    }

    /**
     * Expired when age reaches 2 hours, or when one of three tests passes. The roster test needs a
     * game that is not CANCELLED and not started, and that still lacks published rosters or a
     * non-empty referee list. It also needs the publish cutoff to be past: 13:00 on the start
     * date, at the default zone's offset for the start instant, minus 1 ms. For a game starting at
     * 18:30, every read from 12:59:59.999 that day counts as expired until rosters and referees
     * arrive. The tests are lambdas, so || evaluates them only if the age check fails.
     */
    override val gameDetailsExpiredPredicate = { cachedResponse: GameDetailsResponse, age: Long ->
        val gameWillStart = cachedResponse.game.finishType != "CANCELLED"
        val gameStarted = cachedResponse.game.gameStarted
        val gameEnded = cachedResponse.game.gameEnded

        // Roster publish test
        val rosterUpdateTest = {
            val awaitingRosterUpdate = gameWillStart && !gameStarted &&
                !(cachedResponse.rostersPublished() && cachedResponse.game.referees?.isNotEmpty() == true)
            val rosterMaxAge = DateTimeZone.getDefault().getOffset(
                cachedResponse.game.startTime
            ).let { offSet ->
                LocalDateTime(
                    cachedResponse.game.startTime.year,
                    cachedResponse.game.startTime.monthOfYear,
                    cachedResponse.game.startTime.dayOfMonth,
                    ROSTER_PUBLISH_TIME_HOUR_OF_DAY,
                    /* minuteOfHour = */ 0,
                ).toDateTime(DateTimeZone.forOffsetMillis(offSet))
            }.minusMillis(1)

            Timber.v("Roster publish time: %s.", rosterMaxAge)

            awaitingRosterUpdate && rosterMaxAge.isBeforeNow
        }

        // Award winner test
        val awardWinnerUpdateTest = {
            // After game has ended, and winners has not been published
            gameEnded && !cachedResponse.awardWinnersPublished()
        }

        val gameSummaryUpdateTest = {
            // After game has ended and game summary (video) is not published
            gameEnded && cachedResponse.game.videoURL.isNullOrEmpty()
        }

        age >= gameDetailsDefaultMaxAge || rosterUpdateTest() || awardWinnerUpdateTest() ||
            gameSummaryUpdateTest()
    }

    /**
     * Always true, so cached game stats are never treated as fresh.
     */
    override val gameStatsExpiredPredicate = { cachedResponse: GameStatsResponse, _: Long ->
        true
    }

    /**
     * Always true, like the game stats predicate.
     */
    override val gameShotMapExpiredPredicate = { cachedResponse: ShotMapResponse, _: Long ->
        true
    }

    override val playerRolesExpiredPredicate = { cachedResponse: PlayerRolesResponse,
                                                 age: Long ->
        age >= playerRolesFallbackMaxAge
    }

    override val liigaVideosExpiredPredicate = { response: LiigaVideosResponse, age: Long ->
        age >= homeFeedsMaxAge
    }

    /**
     * Articles allow 5 minutes, longer than the one-minute limit for feed lists.
     */
    override val newsArticleExpiredPredicate = { response: NewsArticle, age: Long ->
        age >= articleMaxAge
    }

    override val newsTopicsExpiredPredicate = { response: NewsTopicsResponse, age: Long ->
        age >= homeFeedsMaxAge
    }

    override val tweetsExpirePredicate = { response: TweetResponse, age: Long ->
        age >= homeFeedsMaxAge
    }

    override val youTubeVideosExpiredPredicate = { response: YoutubeVideoResponse, age: Long ->
        age >= homeFeedsMaxAge
    }

    override val teamComparisonExpiredPredicate = {
            response: TeamComparisonResponse, age: Long ->
        age >= beforeGameTeamComparisMaxAge
    }

    /**
     * A cached receipt list is always refetched, whatever its age.
     */
    override val receiptsListExpiredPredicate = {
        _: PaymentsReceiptsResponse, _: Long ->
        true
    }

    /**
     * Always false, so a cached single receipt never expires through this predicate.
     */
    override val singleReceiptExpiredPredicate = {
        _: PaymentsReceiptsResponse, _: Long ->
        false
    }

    /**
     * Team configuration allows 5 minutes, i.e. 300,000 ms.
     */
    override val teamConfExpiredPredicate = { conf: TeamConf, age: Long -> age >= teamConfMaxAge }
}
