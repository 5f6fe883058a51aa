package com.caltetra.liiga.models

import com.caltetra.liiga.core.features.teams.TeamResourceMappings

/**
 * The league's teams.
 */
class Team {
    object TeamIds {
        /**
         * The ids of the Liiga teams, in the order TeamResourceMappings lists them.
         */
        fun getAllTeamIDs(): List<String> =
            TeamResourceMappings.teamMappings.filterValues { it.liigaTeam }.keys.toList()
    }
}
