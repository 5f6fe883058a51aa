/*
 * Stores favorite team IDs and team filter IDs as two string sets in one private SharedPreferences
 * file, and wraps each set in a StringSetPreference to get reactive reads. Favorites depend on
 * teamFavoringEnabled: when it is false, reads yield one empty set and writes only log a warning.
 * Filters do not depend on the flag. Each favorite write reads the stored set, copies it, changes
 * the copy and saves it back, so every call replaces the whole set.
 */
package com.caltetra.liiga.core.features.favorites

import android.content.Context

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable

import com.caltetra.liiga.core.reactivex.StringSetPreference

import timber.log.Timber

class FavoriteTeamServiceImpl(ctx: Context, private val teamFavoringEnabled: Boolean) :
  FavoriteTeamService {

  /**
   * Both preference wrappers below share this single file under separate keys.
   */
  private val rxPrefs =
    ctx.getSharedPreferences(FAVORITE_TEAMS_PREFS_NAME, Context.MODE_PRIVATE)
  private val favoriteTeamPrefs = StringSetPreference(rxPrefs, FAVORITE_TEAMS_PREFS_KEY)
  private val teamFilterPrefs = StringSetPreference(rxPrefs, TEAM_FILTERS_PREFS_KEY)

  companion object {
    const val FAVORITE_TEAMS_PREFS_NAME = "favoriteTeamsPrefs"
    const val FAVORITE_TEAMS_PREFS_KEY = "favoriteTeams"
    const val TEAM_FILTERS_PREFS_KEY = "teamFilters"
  }

  override fun favoriteTeams(): Flowable<Set<String>> =
    if (teamFavoringEnabled) {
      // LATEST keeps only the newest set if a subscriber falls behind.
      favoriteTeamPrefs.asObservable().toFlowable(BackpressureStrategy.LATEST)
    } else {
      Flowable.just(emptySet())
    }

  override fun isFavoriteTeam(liigaTeamId: String): Flowable<Boolean> {
    // Built on favoriteTeams, so it emits false for every ID while favoring is disabled.
    return favoriteTeams().map { fts -> fts.contains(liigaTeamId) }
  }

  override fun saveTeamFilters(newPrefs: Set<String>) {
    teamFilterPrefs.set(newPrefs)
  }

  override fun selectFavoriteTeam(liigaTeamId: String) {
    if (teamFavoringEnabled) {
      // The copy is needed because the stored set is read-only; adding an ID that is already
      // present still triggers a save.
      val prefs = favoriteTeamPrefs.get().toMutableSet()
      prefs.add(liigaTeamId)
      favoriteTeamPrefs.set(prefs)
    } else {
      Timber.w("TeamFavoring is dispalbed. Ignored!")
    }
  }

  override fun unSelectFavoriteTeam(liigaTeamId: String) {
    if (teamFavoringEnabled) {
      val prefs = favoriteTeamPrefs.get().toMutableSet()
      // Removing an ID that is not in the set leaves the set unchanged but still saves it.
      prefs.remove(liigaTeamId)
      favoriteTeamPrefs.set(prefs)
    } else {
      Timber.w("TeamFavoring is dispalbed. Ignored!")
    }
  }

  override fun teamFilters(): Flowable<Set<String>> {
    return teamFilterPrefs.asObservable().toFlowable(BackpressureStrategy.LATEST)
  }
}
