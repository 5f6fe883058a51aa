package com.caltetra.liiga.core.features.favorites

import ne.h_2

/**
 * Favorites and filters are two separate sets of team id strings.
 */
interface FavoriteTeamService {
  fun selectFavoriteTeam(liigaTeamId: String)
  fun unSelectFavoriteTeam(liigaTeamId: String)
  fun favoriteTeams(): h_2<Set<String>>
  fun isFavoriteTeam(liigaTeamId: String): h_2<Boolean>
  fun teamFilters(): h_2<Set<String>>
  fun saveTeamFilters(newPrefs: Set<String>)
}
