package com.caltetra.liiga.models

import kc.c_2

/**
 * Unlike receipts elsewhere, playerPointTable is declared non-null.
 */
data class PlayerPointTableResponse(
    @c_2("playerPointTable")
    val playerPointTable: List<PlayerStats>
): CacheableResponseBase()
