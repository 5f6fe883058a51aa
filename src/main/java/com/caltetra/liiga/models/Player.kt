/*
 * Holds one player's profile as Gson reads it from JSON, with every property nullable, so any
 * missing key leaves null. The companion, named ROLES, gathers the string codes that role and
 * handedness can hold, and sorts the positional roles into defender and attacker lists.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDate

/**
 * imageUrl is read from the "pictureUrl" key; the extra_ keys are snake case while the rest are
 * camel case.
 */
class Player(
    @SerializedName("id")
    val id: String?,
    @SerializedName("teamId")
    val teamId: String?,
    @SerializedName("line")
    val line: Int?,
    @SerializedName("countryOfBirth")
    val countryOfBirth: String?,
    @SerializedName("placeOfBirth")
    val placeOfBirth: String?,
    @SerializedName("dateOfBirth")
    val dateOfBirth: LocalDate?,
    @SerializedName("nationality")
    val nationality: String?,
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("role")
    val role: String?,
    @SerializedName("handedness")
    val handedness: String?,
    @SerializedName("height")
    val height: Int?,
    @SerializedName("weight")
    val weight: Int?,
    @SerializedName("captain")
    val captain: Boolean?,
    @SerializedName("rookie")
    val rookie: Boolean?,
    @SerializedName("alternateCaptain")
    val alternateCaptain: Boolean?,
    @SerializedName("jersey")
    val jersey: Int?,
    @SerializedName("pictureUrl")
    val imageUrl: String?,
    @SerializedName("extra_rookie_picture")
    val extraRookiePicture: Boolean?,
    @SerializedName("sponsors")
    val sponsors: List<PlayerSponsor>?,
    @SerializedName("extra_description")
    val extraDescription: String?,
    @SerializedName("extra_strengths")
    val extraStrengths: String?
) {
    /**
     * Because the companion is named ROLES, these can be reached as Player.GOALIE or as
     * Player.ROLES.GOALIE.
     */
    companion object ROLES {
        const val GOALIE = "GOALIE"
        const val LEFT_DEFENCE_MAN = "LEFT_DEFENSEMAN"
        const val RIGHT_DEFENCE_MAN = "RIGHT_DEFENSEMAN"
        const val CENTER = "CENTER"
        const val LEFT_WING = "LEFT_WING"
        const val RIGHT_WING = "RIGHT_WING"
        const val HANDEDNESS_RIGHT = "RIGHT"
        const val HANDEDNESS_LEFT = "LEFT"

        /**
         * Broader role codes than the left and right positions above; neither appears in DEFENDERS
         * or ATTACKERS.
         */
        const val EXTRA_DEFENDER = "DEFENSEMAN"
        const val EXTRA_STRIKER = "STRIKER"


        /**
         * Group keys in lower snake case, set apart from the upper-case role codes above.
         */
        const val ROLE_GROUP_DEFENDERS = "role_group_defenders"
        const val ROLE_GROUP_ATTACKERS = "role_group_attackers"

        /**
         * DEFENDERS holds both defenceman codes and ATTACKERS holds the two wings plus CENTER;
         * GOALIE is in neither list, so a membership test on role leaves goalies out of both
         * groups.
         */
        val DEFENDERS = listOf(Player.LEFT_DEFENCE_MAN, Player.RIGHT_DEFENCE_MAN)
        val ATTACKERS = listOf(Player.LEFT_WING, Player.RIGHT_WING, CENTER)
    }
}
