/*
 * Wraps the playerPointTable list of PlayerStats in a response that extends CacheableResponseBase.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

data class PlayerPointTableResponse(
    @SerializedName("playerPointTable")
    val playerPointTable: List<PlayerStats>
): CacheableResponseBase()
