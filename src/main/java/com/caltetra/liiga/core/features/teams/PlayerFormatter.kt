/*
 * Turns Player fields and raw role codes into display strings built from Android string resources.
 * Labels and role names are read from the Context once, when the formatter is built, and then
 * reused. The private format helper gives the shared "label: value unit" shape. The name helpers
 * combine formatFirstName and formatLastName into full, two-row, table and jersey forms. A null
 * player or field yields an empty string rather than an error, except in formatBlockerName, which
 * passes a null name through as null.
 */
package com.caltetra.liiga.core.features.teams

import android.annotation.SuppressLint
import android.content.Context

import com.caltetra.liiga.core.R
import com.caltetra.liiga.models.Player

import org.joda.time.format.DateTimeFormat

import timber.log.Timber

class PlayerFormatter(private val ctx: Context) {
    /**
     * Day, then month without a leading zero, then year, separated by dots.
     */
    private val dateOfBirthFormat = DateTimeFormat.forPattern("dd.M.YYYY")

    /**
     * Group headings for roleToRolesGroup and single role names for roleToRole, each resolved once
     * at construction.
     */
    val groupGoalies = ctx.getString(R.string.goalies)
    val groupDefenders = ctx.getString(R.string.defenders)
    val groupWings = ctx.getString(R.string.wings)
    val groupCenters = ctx.getString(R.string.centers)

    val goalie = ctx.getString(R.string.goalie)
    val defender = ctx.getString(R.string.defender)
    val rightDefender = ctx.getString(R.string.right_defender)
    val leftDefender = ctx.getString(R.string.left_defender)
    val rightWing = ctx.getString(R.string.right_wing)
    val leftWing = ctx.getString(R.string.left_wing)
    val wing = ctx.getString(R.string.wing)
    val center = ctx.getString(R.string.center)

    val allPlayers = ctx.getString(R.string.drop_down_item_all_players)

    fun formatBlockerName(name: String?): String? {
        // A null name gives null, not an empty string; otherwise the result looks like "label
        // (name)".
        name ?: return null

        return "${ctx.getString(R.string.label_blocked_shots)} ($name)"
    }

    @Suppress("UNUSED_PARAMETER")
    fun formatContract(player: Player?): String {
        return ""
    }

    fun formatDateOfBirth(player: Player?): String {
        return player?.dateOfBirth?.let {
            "${ctx.getString(R.string.time_of_birth)}: ${dateOfBirthFormat.print(it)}"
        } ?: ""
    }

    @SuppressLint("DefaultLocale")
    fun formatFirstName(name: String?): String {
        // With two or more hyphen parts, only the first two are rebuilt, each lowercased then
        // capitalized, so "JEAN-PIERRE" becomes "Jean-Pierre". Without a hyphen, the whole name is
        // lowercased and capitalized.
        val nameParts = name?.split("-")
        nameParts?.let {
            if(nameParts.size >= 2) {
                return "${nameParts[0]?.toLowerCase()?.capitalize()}-${nameParts[1]?.toLowerCase()?.capitalize()}"
            }
        }
        return name?.toLowerCase()?.capitalize() ?: ""
    }

    /**
     * A null value gives an empty string, so no label appears without a value; a height of 180
     * gives "label: 180 cm".
     */
    private fun format(resId: Int, s: String?, unit: String = ""): String = s?.let { "${ctx.getString(resId)}: $it$unit" } ?: ""

    fun formatHandedness(player: Player?): String {
        // Only the exact codes "LEFT" and "RIGHT" are recognized; any other value, or null,
        // becomes null, so format returns an empty string.
        val handOfPlay = when (player?.handedness) {
            "LEFT" -> ctx.getString(R.string.handedness_left)
            "RIGHT" -> ctx.getString(R.string.handedness_right)
            else -> null
        }

        return format(R.string.handedness, handOfPlay)
    }

    fun formatHeight(player: Player?): String {
        return format(R.string.height, player?.height?.toString(), " cm")
    }

    /**
     * Only a null player gives an empty string; any player gets "#" followed by its jersey value.
     */
    fun formatJersey(player: Player?): String = player?.let { "#${it.jersey}" } ?: ""

    @SuppressLint("DefaultLocale")
    fun formatLastName(lastName: String?): String {
        val lastNameParts = lastName?.split("-")
        lastNameParts?.let {
            if(lastNameParts.size >= 2) {
                return "${lastNameParts[0]?.toLowerCase()?.capitalize()}-${lastNameParts[1]?.toLowerCase()?.capitalize()}"
            }
        }
        return lastName?.toLowerCase()?.capitalize() ?: ""
    }

    fun formatNationality(player: Player?) = format(R.string.nationality, player?.nationality)

    fun formatPlaceOfBirth(player: Player?): String {
        return format(R.string.place_of_birth, player?.placeOfBirth)
    }

    fun formatPlayerName(player: Player?): String {
        // Each part uses the same hyphen-aware casing, so a null first or last name leaves an
        // empty part around the space.
        return if (player != null) formatFirstName(player.firstName) + " " + formatLastName(player.lastName) else ""
    }

    /**
     * The last name is cased and followed by the first name's initial, so "VIRTANEN" and "Matti"
     * give "Virtanen, M."; a null or empty first name gives "Virtanen, .".
     */
    fun formatPlayerNameForTables(lastName: String?, firstName: String?) = "${formatLastName(lastName)}, ${firstName?.firstOrNull() ?: ""}."

    fun formatPlayerNameTwoRows(player: Player?): String {
        return if (player != null) formatFirstName(player.firstName) + "\n" + formatLastName(player.lastName) else ""
    }

    fun formatPlayerNameWithJersey(player: Player?) = if (player != null) "${formatJersey(player)} ${formatPlayerName(player)}" else ""

    fun formatRole(player: Player?) = roleToRole(player?.role)

    fun formatWeight(player: Player?): String {
        return format(R.string.weight, player?.weight?.toString(), " kg")
    }

    /**
     * Unknown or null codes are logged as errors and give an empty string instead of throwing.
     */
    fun roleToRole(role: String?): String = when (role) {
        "LEFT_DEFENSEMAN" -> leftDefender
        "RIGHT_DEFENSEMAN" -> rightDefender
        "LEFT_WING" -> leftWing
        "RIGHT_WING" -> rightWing
        "CENTER" -> center
        "GOALIE" -> goalie
        else -> {
            Timber.e("Unknown role: %s", role)
            ""
        }
    }

    /**
     * Wings and centers get separate headings here, unlike PlayerRoleMappings, which merges them
     * into attackers.
     */
    fun roleToRolesGroup(role: String?): String = when (role) {
        "LEFT_DEFENSEMAN" -> groupDefenders
        "RIGHT_DEFENSEMAN" -> groupDefenders
        "LEFT_WING" -> groupWings
        "RIGHT_WING" -> groupWings
        "CENTER" -> groupCenters
        "GOALIE" -> groupGoalies
        else -> {
            Timber.e("Unknown role: %s", role)
            ""
        }
    }
}
