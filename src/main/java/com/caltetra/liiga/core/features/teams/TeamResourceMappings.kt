/*
 * Maps team identifiers to logo drawables, display names and abbreviations, using one in-memory
 * table that is filled once when the object is first used. Every lookup lowercases the caller's id
 * with the default locale before reading the table, so stored keys must be lowercase to be found.
 * getTeamLogo and getTeamResources log an error and return null when the id is missing, while
 * getTeamName quietly returns an empty string. The table is public and mutable, so entries added
 * elsewhere are seen by all three lookups.
 */
package com.caltetra.liiga.core.features.teams

import com.caltetra.liiga.core.R
import timber.log.Timber
import java.util.LinkedHashMap
import java.util.Locale

object TeamResourceMappings {
    /**
     * None of the lookups below return this id; they return null instead, so a caller that wants a
     * placeholder must pick this value itself.
     */
    val logoUnknownResId = R.drawable.logo_unknown
    /**
     * Insertion order is kept, so iterating gives teams in the order init adds them, with the
     * sixteen league teams first.
     */
    val teamMappings: LinkedHashMap<String, TeamResources> = LinkedHashMap()

    /**
     * Returns the full-size default-background logo. For example, "168761288:HIFK" lowercases to
     * "168761288:hifk" and yields logo_hifk. A null or unknown id logs the id as given and returns
     * null.
     */
    fun getTeamLogo(teamId: String?): Int? {
        val id = teamId?.lowercase(Locale.getDefault())

        return if (id != null && teamMappings.containsKey(id)) {
            // The key is already known to exist here, so the safe call only satisfies the nullable
            // return type of map access.
            teamMappings[id]?.logoResId;
        } else {
            Timber.e("No team logo found for: %s", teamId)
            null
        }
    }

    /**
     * Unlike the other lookups, this one logs nothing. A null id becomes a null key, which is
     * never stored, so it yields "".
     */
    fun getTeamName(teamId: String?): String {
        return teamMappings[teamId?.lowercase(Locale.getDefault())]?.teamName ?: ""
    }

    fun getTeamResources(teamId: String?): TeamResources? {
        // A null id returns null before the check, without logging, which differs from
        // getTeamLogo.
        val id = teamId?.lowercase(Locale.getDefault()) ?: return null

        return if (teamMappings.containsKey(id)) {
            teamMappings[id];
        } else {
            // The logged value is the lowercased id, not the caller's original string.
            Timber.e("No team resources found for: %s", id)
            null
        }
    }

    /**
     * Runs once on the first access to the object, so the table is complete before any lookup
     * reads it.
     */
    init {
        // Keys are lowercase "<id>:<name>" team identifiers
        teamMappings["168761288:hifk"] = TeamResources(R.drawable.logo_hifk, R.drawable.logo_hifk, R.drawable.logo_hifk_small, R.drawable.logo_hifk_small, "HIFK", "IFK", true)
        // Most entries reuse one drawable for both background variants, but HPK, Lukko and Ässät
        // supply separate ones for the second slot.
        teamMappings["55786244:hpk"] = TeamResources(R.drawable.logo_hpk, R.drawable.logo_hpk_for_white_bg, R.drawable.logo_hpk_small, R.drawable.logo_hpk_for_white_small, "HPK", "HPK", true)
        teamMappings["951626834:ilves"] = TeamResources(R.drawable.logo_ilves, R.drawable.logo_ilves, R.drawable.logo_ilves_small, R.drawable.logo_ilves_small, "Ilves", "ILV", true)
        teamMappings["292293444:jukurit"] = TeamResources(R.drawable.logo_jukurit, R.drawable.logo_jukurit, R.drawable.logo_jukurit_small, R.drawable.logo_jukurit_small, "Jukurit", "JUK", true)
        teamMappings["219244634:jyp"] = TeamResources(R.drawable.logo_jyp, R.drawable.logo_jyp, R.drawable.logo_jyp_small, R.drawable.logo_jyp_small, "JYP", "JYP", true)
        teamMappings["859884935:kalpa"] = TeamResources(R.drawable.logo_kalpa, R.drawable.logo_kalpa, R.drawable.logo_kalpa_small, R.drawable.logo_kalpa_small, "KalPa", "KAL", true)
        teamMappings["1368624751:k-espoo"] = TeamResources(R.drawable.logo_kiekko_espoo, R.drawable.logo_kiekko_espoo, R.drawable.logo_kiekko_espoo_small, R.drawable.logo_kiekko_espoo_small, "K-Espoo", "KES", true)
        teamMappings["461765763:kookoo"] = TeamResources(R.drawable.logo_kookoo, R.drawable.logo_kookoo, R.drawable.logo_kookoo_small, R.drawable.logo_kookoo_small, "KooKoo", "KOO", true)
        teamMappings["495643563:kärpät"] = TeamResources(R.drawable.logo_karpat, R.drawable.logo_karpat, R.drawable.logo_karpat_small, R.drawable.logo_karpat_small, "Kärpät", "KÄR", true)
        teamMappings["624554857:lukko"] = TeamResources(R.drawable.logo_lukko, R.drawable.logo_lukko_for_white_bg, R.drawable.logo_lukko_small, R.drawable.logo_lukko_for_white_bg_small, "Lukko", "LUK", true)
        teamMappings["875886777:pelicans"] = TeamResources(R.drawable.logo_pelicans, R.drawable.logo_pelicans, R.drawable.logo_pelicans_small, R.drawable.logo_pelicans_small, "Pelicans", "PEL", true)
        teamMappings["933686567:saipa"] = TeamResources(R.drawable.logo_saipa, R.drawable.logo_saipa, R.drawable.logo_saipa_small, R.drawable.logo_saipa_small, "SaiPa", "SAI", true)
        teamMappings["626537494:sport"] = TeamResources(R.drawable.logo_sport, R.drawable.logo_sport, R.drawable.logo_sport_small, R.drawable.logo_sport_small, "Sport", "SPO", true)
        teamMappings["362185137:tappara"] = TeamResources(R.drawable.logo_tappara, R.drawable.logo_tappara, R.drawable.logo_tappara_small, R.drawable.logo_tappara_small, "Tappara", "TAP", true)
        teamMappings["651304385:tps"] = TeamResources(R.drawable.logo_tps, R.drawable.logo_tps, R.drawable.logo_tps_small, R.drawable.logo_tps_small, "TPS", "TPS", true)
        teamMappings["679171680:ässät"] = TeamResources(R.drawable.logo_assat, R.drawable.logo_assat_for_black_bg, R.drawable.logo_assat_small, R.drawable.logo_assat_for_black_small, "Ässät", "ÄSS", true)
        // From here on, every entry has liigaTeam false and uses the same drawable in all four
        // slots.
        teamMappings["238306801:jokerit"] = TeamResources(R.drawable.logo_jokerit, R.drawable.logo_jokerit, R.drawable.logo_jokerit, R.drawable.logo_jokerit, "Jokerit", "JOK", false)

        teamMappings["550962884:hc plzen, cze"] = TeamResources(R.drawable.logo_plzen, R.drawable.logo_plzen, R.drawable.logo_plzen, R.drawable.logo_plzen, "HC Plzen", "PLZ", false)
        teamMappings["1368624737:if björkloven, swe"] = TeamResources(R.drawable.logo_bjorkloven, R.drawable.logo_bjorkloven, R.drawable.logo_bjorkloven, R.drawable.logo_bjorkloven, "IF Björkloven", "BJÖ", false)
        teamMappings["428413290:red bull salzburg, aut"] = TeamResources(R.drawable.logo_salzburg, R.drawable.logo_salzburg, R.drawable.logo_salzburg, R.drawable.logo_salzburg, "Red Bull Salzburg", "SAL", false)
        teamMappings["961118949:luleå hf, swe"] = TeamResources(R.drawable.logo_lulea, R.drawable.logo_lulea, R.drawable.logo_lulea, R.drawable.logo_lulea, "Luleå HF", "LUL", false)
        teamMappings["1368625380:lausanne hc, sui"] = TeamResources(R.drawable.logo_lausanne, R.drawable.logo_lausanne, R.drawable.logo_lausanne, R.drawable.logo_lausanne, "HC Lausanne", "LAU", false)
        teamMappings["1368625385:hc fribourg-gottéron, sui"] = TeamResources(R.drawable.logo_fribourg, R.drawable.logo_fribourg, R.drawable.logo_fribourg, R.drawable.logo_fribourg, "HC Fribourg-Gottéron", "FRI", false)
        // Key formats differ between entries: some use ", country" with spaces and others use
        // hyphens. A lookup matches only if the lowercased caller id equals the key exactly.
        teamMappings["1368627010:hk-poprad-svk"] = TeamResources(R.drawable.logo_poprad, R.drawable.logo_poprad, R.drawable.logo_poprad, R.drawable.logo_poprad, "HK Poprad", "POP", false)

        teamMappings["1368624073:red-bull-munchen-ger"] = TeamResources(R.drawable.logo_munchen, R.drawable.logo_munchen, R.drawable.logo_munchen, R.drawable.logo_munchen, "Red Bull München", "MUN", false)

        teamMappings["406063170:zsc-zurich-lions-sui"] = TeamResources(R.drawable.logo_zurich_lions, R.drawable.logo_zurich_lions, R.drawable.logo_zurich_lions, R.drawable.logo_zurich_lions, "ZSC Zürich Lions", "LIO", false)

        teamMappings["1368624736:hc-ocelari-trinec-cze"] = TeamResources(R.drawable.logo_ocelari_trinec, R.drawable.logo_ocelari_trinec, R.drawable.logo_ocelari_trinec, R.drawable.logo_ocelari_trinec, "HC Ocelari Trinec", "TRI", false)
    }

    /**
     * Holds four drawable ids, large and small, each in a default and a white-background variant,
     * plus the display name, the abbreviation and a flag that is true only for the first sixteen
     * entries.
     */
    data class TeamResources(
        val logoResId: Int,
        val logoForWhiteBgResId: Int,
        val logoSmallResId: Int,
        val logoSmallForWhiteBgResId: Int,
        val teamName: String,
        val teamAbbreviation: String,
        val liigaTeam: Boolean
    )
}
