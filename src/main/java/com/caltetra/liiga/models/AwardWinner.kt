/*
 * Award record parsed by Gson; every field is nullable, so keys missing from the JSON leave null
 * instead of failing.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

data class AwardWinner(

    @SerializedName(value = "id")
    val id: Int?,

    @SerializedName(value = "awardCategory")
    val awardCategory: Int?,

    @SerializedName(value = "awardIssuer")
    val awardIssuer: String?,

    @SerializedName(value = "awardName")
    val awardName: String?,

    @SerializedName(value = "awardPoint")
    val awardPoint: Int?,

    @SerializedName(value = "playerId")
    val playerId: String?,

    @SerializedName(value = "teamId")
    val teamId: String?

) {
    /**
     * Named awardCategory codes, kept as compile-time constants so callers compare awardCategory
     * against these instead of bare numbers.
     */
    companion object {
        const val AWARD_CATEGORY_ALUMNI_STAR = 1
        const val AWARD_CATEGORY_GOLDEN_HELMET = 5
        const val AWARD_CATEGORY_RED_BULL = 7
    }
}
