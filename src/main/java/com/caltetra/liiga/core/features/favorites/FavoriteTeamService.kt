/*
 * Tracks favorite teams and team filters by team ID string. Reads come back as Flowable streams,
 * and writes are plain calls that return nothing.
 */
package com.caltetra.liiga.core.features.favorites

import io.reactivex.rxjava3.core.Flowable

interface FavoriteTeamService {
  fun selectFavoriteTeam(liigaTeamId: String)
  fun unSelectFavoriteTeam(liigaTeamId: String)
  fun favoriteTeams(): Flowable<Set<String>>
  fun isFavoriteTeam(liigaTeamId: String): Flowable<Boolean>
  fun teamFilters(): Flowable<Set<String>>
  fun saveTeamFilters(newPrefs: Set<String>)
}
