package com.caltetra.liiga.models

/**
 * The comparison items of the two teams of a game, keyed out of the backend's map by team id.
 */
data class TeamComparisonResponse(
    val homeTeamId: String,
    val awayTeamId: String,
    val homeTeamComparison: TeamComparisonItem,
    val awayTeamComparison: TeamComparisonItem
) : CacheableResponseBase()
