/*
 * Describes one list row with a game's goals per period for the home and away teams, together with
 * team names and logos, shown through the holder_periods layout. Each goal value is a nullable
 * string, and each period (1, 2, 3, OT, PS) plus the total has one value per side. Identity comes
 * only from the two team ids. Content equality covers only the twelve goal strings, so names and
 * logos are never compared.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.stats.vms

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class PeriodsItemVm(
        val homeTeamId: String,
        val homeTeamName: String,
        val homeTeamLogoResId: Any,
        val awayTeamId: String,
        val awayTeamName: String,
        val awayTeamLogoResId: Any,
        val homeTeamPeriod1Goals: String?,
        val awayTeamPeriod1Goals: String?,
        val homeTeamPeriod2Goals: String?,
        val awayTeamPeriod2Goals: String?,
        val homeTeamPeriod3Goals: String?,
        val awayTeamPeriod3Goals: String?,
        val homeTeamPeriodOTGoals: String?,
        val awayTeamPeriodOTGoals: String?,
        val homeTeamPeriodPSGoals: String?,
        val awayTeamPeriodPSGoals: String?,
        val homeTeamPeriodTotalGoals: String?,
        val awayTeamPeriodTotalGoals: String?
) : ListItemViewModel() {

    override var layoutId = R.layout.holder_periods

    /**
     * Both ids must match in the same roles, so a row for A against B and a row for B against A
     * count as different items.
     */
    override fun isSameItem(other: ListItemViewModel): Boolean {
        return (other is PeriodsItemVm) &&
                homeTeamId == other.homeTeamId &&
                awayTeamId == other.awayTeamId
    }

    /**
     * Strings are compared with ==, so null equals only null; for example, period 1 home goals of
     * null and "0" count as different content.
     */
    override fun hasSameContent(other: ListItemViewModel): Boolean {
        return (other is PeriodsItemVm) &&
                (homeTeamPeriod1Goals == other.homeTeamPeriod1Goals) &&
                (awayTeamPeriod1Goals == other.awayTeamPeriod1Goals) &&
                (homeTeamPeriod2Goals == other.homeTeamPeriod2Goals) &&
                (awayTeamPeriod2Goals == other.awayTeamPeriod2Goals) &&
                (homeTeamPeriod3Goals == other.homeTeamPeriod3Goals) &&
                (awayTeamPeriod3Goals == other.awayTeamPeriod3Goals) &&
                (homeTeamPeriodOTGoals == other.homeTeamPeriodOTGoals) &&
                (awayTeamPeriodOTGoals == other.awayTeamPeriodOTGoals) &&
                (homeTeamPeriodPSGoals == other.homeTeamPeriodPSGoals) &&
                (awayTeamPeriodPSGoals == other.awayTeamPeriodPSGoals) &&
                (homeTeamPeriodTotalGoals == other.homeTeamPeriodTotalGoals) &&
                (awayTeamPeriodTotalGoals == other.awayTeamPeriodTotalGoals)
    }
}
