package com.caltetra.liiga.models

import kc.c_2

/**
 * Both lists are non-null, unlike the nullable fields of sibling responses.
 */
data class StandingsResponse(
    @c_2("playoffsLines")
    val playoffsLines: List<Int>,
    @c_2("items")
    val standings: List<TeamStats>
) : CacheableResponseBase()
