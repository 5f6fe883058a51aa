package com.caltetra.liiga.presentation.ui

import com.caltetra.liiga.R
import com.caltetra.liiga.TeamConfImpl
import com.caltetra.liiga.core.features.teams.TeamResourceMappings

object LiigaLogoSelector {

    /**
     * Returns small team logo resource id matching to given [teamId], for given background [bgIdentifier].
     * If [teamId] does not match any known team, null is returned.
     */
    fun getSmallTeamLogoResId(teamId: String?, bgIdentifier: String?): Int? {
        // A null or unmapped identifier falls back to "bg_mode_black"; only "bg_mode_white" picks
        // the white-background variant.
        val bgMode = bgIdentifier?.let { identifier ->
            TeamConfImpl.bgModeMap[identifier]
        } ?: "bg_mode_black"
        // An unknown team gives null resources, so null is returned whatever the mode.
        val teamResources = TeamResourceMappings.getTeamResources(teamId)
        return when (bgMode) {
            "bg_mode_white" -> teamResources?.logoSmallForWhiteBgResId
            else -> teamResources?.logoSmallResId
        }
    }

    /**
     * Returns team logo resource id matching to given [teamId], for given background [bgIdentifier].
     * If [teamId] does not match any known team, null is returned.
     */
    fun getTeamLogoResId(teamId: String?, bgIdentifier: String?): Int? {
        val bgMode = bgIdentifier?.let {
            TeamConfImpl.bgModeMap[it]
        } ?: "bg_mode_black"
        val teamResources = TeamResourceMappings.getTeamResources(teamId)
        return when (bgMode) {
            "bg_mode_white" -> teamResources?.logoForWhiteBgResId
            else -> teamResources?.logoResId
        }
    }

    /**
     * Returns the team logo URL for given [logoId], or null if [logoId] is null or empty.
     */
    fun getTeamLogoFromUrl(logoId: String?): String? {
        // For example, logoId "abc" yields a URL ending in "abc_120.png"; null and "" both give
        // null.
        if (logoId?.isNotEmpty() == true) {
            return "https://logos.sports-app.example/${logoId}_120.png"
        }
        return null
    }

    /**
     * Returns Liiga logo resource id for background [bgIdentifier].
     */
    fun getLiigaLogo(bgIdentifier: String): Int {
        // Same fallback: only a mapped "bg_mode_white" selects the white-background logo.
        val bgMode = TeamConfImpl.bgModeMap[bgIdentifier] ?: "bg_mode_black"
        return when (bgMode) {
            "bg_mode_white" -> R.drawable.logo_liiga_for_white_bg
            else -> R.drawable.logo_liiga
        }
    }

    fun getVeikkausLogoResId(): Int {
        // A missing entry for this key gives null, which selects the white icon; only
        // "bg_mode_white" selects the blue one.
        val bgMode = TeamConfImpl.bgModeMap["bg_veikkaus_logo"]
        return when (bgMode) {
            "bg_mode_white" -> R.drawable.ic_veikkaus_blue
            else -> R.drawable.ic_veikkaus_white
        }
    }
}
