package com.caltetra.liiga.models

import kc.c_2
import org.joda.time.LocalDate

/**
 * Every field is nullable, and as a plain class it compares by reference.
 */
class Player(
    @c_2("id")
    val id: String?,
    @c_2("teamId")
    val teamId: String?,
    @c_2("line")
    val line: Int?,
    @c_2("countryOfBirth")
    val countryOfBirth: String?,
    @c_2("placeOfBirth")
    val placeOfBirth: String?,
    @c_2("dateOfBirth")
    val dateOfBirth: LocalDate?,
    @c_2("nationality")
    val nationality: String?,
    @c_2("firstName")
    val firstName: String?,
    @c_2("lastName")
    val lastName: String?,
    @c_2("role")
    val role: String?,
    @c_2("handedness")
    val handedness: String?,
    @c_2("height")
    val height: Int?,
    @c_2("weight")
    val weight: Int?,
    @c_2("captain")
    val captain: Boolean?,
    @c_2("rookie")
    val rookie: Boolean?,
    @c_2("alternateCaptain")
    val alternateCaptain: Boolean?,
    @c_2("jersey")
    val jersey: Int?,
    @c_2("pictureUrl")
    val imageUrl: String?,
    @c_2("extra_rookie_picture")
    val extraRookiePicture: Boolean?,
    @c_2("sponsors")
    val sponsors: List<PlayerSponsor>?,
    @c_2("extra_description")
    val extraDescription: String?,
    @c_2("extra_strengths")
    val extraStrengths: String?
) {
    /**
     * Besides roles, this also holds handedness, extra and role-group constants.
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
         * Not in DEFENDERS or ATTACKERS, which list only specific positions.
         */
        const val EXTRA_DEFENDER = "DEFENSEMAN"
        const val EXTRA_STRIKER = "STRIKER"


        const val ROLE_GROUP_DEFENDERS = "role_group_defenders"
        const val ROLE_GROUP_ATTACKERS = "role_group_attackers"

        /**
         * GOALIE is in neither list, so grouping by DEFENDERS or ATTACKERS leaves goalies out.
         */
        val DEFENDERS = listOf(Player.LEFT_DEFENCE_MAN, Player.RIGHT_DEFENCE_MAN)
        val ATTACKERS = listOf(Player.LEFT_WING, Player.RIGHT_WING, CENTER)
    }
}
