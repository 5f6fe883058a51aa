package com.caltetra.liiga.core.features.favorites

import android.content.Context

import ne.a_2
import ne.h_2

import o5.b_2
import o5.d_2

import tf.r0_2

class FavoriteTeamServiceImpl(ctx: Context, private val teamFavoringEnabled: Boolean) :
  FavoriteTeamService {

  /**
   * Both sets live under their own keys in one private preferences file; renaming the file or a
   * key orphans saved values.
   */
  private val rxPrefs: d_2 =
    d_2.a(ctx.getSharedPreferences(FAVORITE_TEAMS_PREFS_NAME, Context.MODE_PRIVATE))
  private val favoriteTeamPrefs: b_2<Set<String>> = rxPrefs.b(FAVORITE_TEAMS_PREFS_KEY)
  private val teamFilterPrefs: b_2<Set<String>> = rxPrefs.b(TEAM_FILTERS_PREFS_KEY)

  companion object {
    const val FAVORITE_TEAMS_PREFS_NAME = "favoriteTeamsPrefs"
    const val FAVORITE_TEAMS_PREFS_KEY = "favoriteTeams"
    const val TEAM_FILTERS_PREFS_KEY = "teamFilters"
  }

  /**
   * When favoring is disabled, the stored favorites are never read and a fixed value is emitted
   * instead.
   */
  override fun favoriteTeams(): h_2<Set<String>> =
    if (teamFavoringEnabled) {
      favoriteTeamPrefs.a().V(a_2.LATEST)
    } else {
      h_2.Q(r0_2.b())
    }

  override fun isFavoriteTeam(liigaTeamId: String): h_2<Boolean> {
    // Maps each emitted favorites set to whether it holds this id.
    return favoriteTeams().S { fts -> fts.contains(liigaTeamId) }
  }

  override fun saveTeamFilters(newPrefs: Set<String>) {
    teamFilterPrefs.set(newPrefs)
  }

  /**
   * When favoring is disabled this only logs a warning and stores nothing.
   */
  override fun selectFavoriteTeam(liigaTeamId: String) {
    if (teamFavoringEnabled) {
      // The whole set is read, changed and written back under the one key.
      val prefs = tf.r_2.s0(favoriteTeamPrefs.get())
      prefs.add(liigaTeamId)
      favoriteTeamPrefs.set(prefs)
    } else {
      timber.log.a_2.a.w("TeamFavoring is dispalbed. Ignored!")
    }
  }

  override fun unSelectFavoriteTeam(liigaTeamId: String) {
    if (teamFavoringEnabled) {
      val prefs = tf.r_2.s0(favoriteTeamPrefs.get())
      prefs.remove(liigaTeamId)
      favoriteTeamPrefs.set(prefs)
    } else {
      timber.log.a_2.a.w("TeamFavoring is dispalbed. Ignored!")
    }
  }

  /**
   * Unlike favorites, filters are read and saved whether or not favoring is enabled.
   */
  override fun teamFilters(): h_2<Set<String>> {
    return teamFilterPrefs.a().V(a_2.LATEST)
  }
}
