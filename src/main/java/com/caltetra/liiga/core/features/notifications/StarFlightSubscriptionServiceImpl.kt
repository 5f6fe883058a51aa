/*
 * Keeps the push client's tag set in step with the stored notification preferences, the
 * single-game subscriptions and the favorite teams. initSync combines those three streams and
 * flattens each combination into one tag set with convertToStarFlightTags. It waits for a quiet
 * period, then passes the non-empty tags to the client on the main thread. Calling initSync again
 * disposes the earlier pipeline first, so one instance runs one sync at a time.
 */
package com.caltetra.liiga.core.features.notifications

import com.liiga.room.LiigaDb
import com.caltetra.liiga.core.features.favorites.FavoriteTeamService
import com.liiga.room.entities.NotificationPrefs
import com.liiga.room.entities.SubscriptionPrefs as SingleGameSubscription
import starflight.StarFlightClient
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.joda.time.DateTime
import timber.log.Timber
import java.util.concurrent.TimeUnit

class StarFlightSubscriptionServiceImpl(
    private val favoriteTeamService: FavoriteTeamService,
    private val liigaDb: LiigaDb,
    private val starFlightClient: StarFlightClient,
    private val defaultTags: Set<String> = setOf(),
) : StarFlightSubscriptionService {

    /**
     * The running sync subscription, kept so that a later initSync can dispose it.
     */
    private var subscriptionsDisposable: Disposable? = null

    internal fun convertToStarFlightTags(
        allGamesSubscriptions: NotificationPrefs,
        singleGameSubscriptions: List<SingleGameSubscription>,
        favoriteTeamIds: Set<String>
    ): Set<String> {
        val tags = mutableSetOf<String>()
        // This is checked before the loop because under the favourite-teams target the loop only
        // adds suffixed forms such as "commercial_t3". The plain tag is added again at the end.
        val allowCommercial = allGamesSubscriptions.tags.contains(PushTags.TAG_COMMERCIAL)

        // Targets other than these two add no global or team tags. Example: target
        // "favourite_team_games", tag "goal_scored" and favorites {a, b} add "goal_scored_a" and
        // "goal_scored_b".
        allGamesSubscriptions.tags.forEach { tag ->
            if (allGamesSubscriptions.target == "all_games") {
                tags.add(tag)
            } else if (allGamesSubscriptions.target == "favourite_team_games") {
                favoriteTeamIds.forEach { teamId ->
                    tags.add(PushTags.tagForTeam(tag, teamId))
                }
            }
        }
        // Single-game subscriptions count whatever the target is.
        singleGameSubscriptions.forEach { game ->
            game.tags.forEach { tag ->
                tags.add(PushTags.tagForGame(tag, game.season, game.gameId))
            }
        }

        // Because tags is a set, default tags that repeat earlier ones collapse into one entry.
        tags.addAll(defaultTags)

        if (allowCommercial) {
            tags.add(PushTags.TAG_COMMERCIAL)
        }

        return tags
    }

    override fun initSync() {
        // combineLatest emits only after each of the three sources has emitted once. After that it
        // emits on any change.
        val disposableFlowable = Flowable.combineLatest(
            liigaDb.notificationPrefsDao().observe(),
            liigaDb.singleGameSubscriptionDao()
                .observeSince(DateTime().minusDays(5).millis),
            favoriteTeamService.favoriteTeams(),
        ) { t1: NotificationPrefs, t2: List<SingleGameSubscription>, t3: Set<String> ->
            convertToStarFlightTags(t1, t2, t3)
        }.debounce(5, TimeUnit.SECONDS)

        // Disposing first prevents two pipelines from both pushing tags to the client.
        subscriptionsDisposable?.dispose()
        subscriptionsDisposable = disposableFlowable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { subscriptions: Set<String> ->

                    // Empty tags are not sent to StarFlight
                    Timber.v("Sync with starFlight: %s", subscriptions.filter { it.isNotEmpty() }
                        .toSet())
                    starFlightClient.syncTags(subscriptions.filter { it.isNotEmpty() }.toSet())
                }
            ) { e: Throwable? ->
                Timber.e(e, "Error observing push message subscriptions.")
            }
    }

}
