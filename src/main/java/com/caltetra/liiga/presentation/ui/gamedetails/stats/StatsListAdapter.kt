/*
 * Binds the rows of the game-stats list and turns taps on them into calls to four optional
 * callbacks that the owner assigns. The base adapter binds each row first. This class then checks
 * the row's view-model type, casts the holder's binding to the matching layout and attaches click
 * listeners. The stats selector reports a string key and both period filters report a period
 * number. The skater and goalie header rows report their view model's home/away flag plus the
 * column number parsed from the tapped view's tag. When a row is recycled, the listeners on the
 * filter and header rows are cleared.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.stats

import android.view.View

import com.caltetra.liiga.databinding.HolderGameStatsGoalieHeaderBinding
import com.caltetra.liiga.databinding.HolderGameStatsPeriodFilterBinding
import com.caltetra.liiga.databinding.HolderGameStatsPlayerHeaderBinding
import com.caltetra.liiga.databinding.HolderGameStatsPlayoffsPeriodFilterBinding
import com.caltetra.liiga.databinding.HolderGameStatsSelectorBinding
import com.caltetra.liiga.presentation.base.BindingHolder
import com.caltetra.liiga.presentation.base.ListItemVmAdapter
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate
import com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.GameStatsGoalieHeaderVM
import com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.GameStatsPlayerHeaderVm
import com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.PeriodsFilterVm
import com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.PlayoffsPeriodsFilterVm
import com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.StatsSelectorVm

class StatsListAdapter(delegate: ImageLoaderDelegate?) : ListItemVmAdapter(delegate) {

    /**
     * Each callback is read only when a click happens, not when the row is bound. It can therefore
     * be assigned or replaced after rows are on screen, and while it is null, taps do nothing.
     */
    var statSelectorClickHandler: ((String) -> Unit)? = null
    /**
     * Receives 1, 2 or 3 for the matching period toggle and 4 for overtime, from either the
     * regular or the playoffs filter row.
     */
    var periodFilterClickHander: ((Int) -> Unit)? = null
    /**
     * Both header callbacks get true when the row's view model is for the home team, followed by
     * the column number taken from the tapped view's tag.
     */
    var goalieHeaderClickHandler: ((Boolean, Int) -> Unit)? = null
    var skaterHeaderClickHandler: ((Boolean, Int) -> Unit)? = null

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        // The base binding runs first, and the listeners below are then attached to the views it
        // has just bound.
        super.onBindViewHolder(holder, position)

        val vmData = getDataForPosition(position)

        // Each key names the stats the owner should show: the home team's, the summary or the away
        // team's.
        if (vmData is StatsSelectorVm) {
            // The cast assumes the holder was created from the layout that matches this view-model
            // type. A mismatch throws ClassCastException.
            val binding = holder.binding as HolderGameStatsSelectorBinding
            binding.homeTeamStatsBtn.setSingleSelectListener {
                statSelectorClickHandler?.invoke("home_team_stats")
            }
            binding.summaryStatsBtn.setSingleSelectListener {
                statSelectorClickHandler?.invoke("summary_stats")
            }
            binding.awayTeamStatsBtn.setSingleSelectListener {
                statSelectorClickHandler?.invoke("away_team_stats")
            }
        }

        if (vmData is PeriodsFilterVm) {
            val binding = holder.binding as HolderGameStatsPeriodFilterBinding
            binding.period1Toggle.setOnClickListener {
                periodFilterClickHander?.invoke(1)
            }
            binding.period2Toggle.setOnClickListener {
                periodFilterClickHander?.invoke(2)
            }
            binding.period3Toggle.setOnClickListener {
                periodFilterClickHander?.invoke(3)
            }
            binding.overTimeToggle.setOnClickListener {
                // Overtime is reported as period 4, so it shares one numeric range with the three
                // regular periods.
                periodFilterClickHander?.invoke(4)
            }
        }

        // The playoffs row exposes the same four toggles and reports the same numbers, so one
        // callback serves both layouts alike.
        if (vmData is PlayoffsPeriodsFilterVm) {
            val binding = holder.binding as HolderGameStatsPlayoffsPeriodFilterBinding
            binding.period1Toggle.setOnClickListener {
                periodFilterClickHander?.invoke(1)
            }
            binding.period2Toggle.setOnClickListener {
                periodFilterClickHander?.invoke(2)
            }
            binding.period3Toggle.setOnClickListener {
                periodFilterClickHander?.invoke(3)
            }
            binding.overTimeToggle.setOnClickListener {
                periodFilterClickHander?.invoke(4)
            }
        }

        if (vmData is GameStatsPlayerHeaderVm) {
            val binding = holder.binding as HolderGameStatsPlayerHeaderBinding
            // One listener serves every column and tells columns apart only by each view's tag. A
            // column whose tag is missing or not numeric is silently ignored.
            val listener = newPlayerStatHeaderClickHandler(vmData.isForHomeTeam)

            binding.playerNameColTextView.setOnClickListener(listener)
            binding.goalsColTextView.setOnClickListener(listener)
            binding.assistsColTextView.setOnClickListener(listener)
            binding.pointsColTextView.setOnClickListener(listener)
            binding.plusMinusColTextView.setOnClickListener(listener)
            binding.penaltyMinutesColTextView.setOnClickListener(listener)
            binding.shotsColTextView.setOnClickListener(listener)
            binding.timeOnIceColTextView.setOnClickListener(listener)
        }

        if (vmData is GameStatsGoalieHeaderVM) {
            val binding = holder.binding as HolderGameStatsGoalieHeaderBinding
            val listener = newGoaliesStatHeaderClickHandler(vmData.isForHomeTeam)

            binding.goalieNameColTextView.setOnClickListener(listener)
            binding.goalieSavesColTextView.setOnClickListener(listener)
            binding.goalieGoalsAllowedColTextView.setOnClickListener(listener)
            binding.goalieSavePercentageColTextView.setOnClickListener(listener)
            binding.goaliePenaltyMinutesColTextView.setOnClickListener(listener)
            binding.goalieTimeOnIceColTextView.setOnClickListener(listener)
        }

    }

    /**
     * Captures the home/away flag at bind time, while the column comes from whichever view was
     * clicked. For example, a tag of "3" on the away header calls skaterHeaderClickHandler(false,
     * 3).
     */
    private fun newPlayerStatHeaderClickHandler(isHomeTeamHeader: Boolean): (View) -> Unit {
        return { view ->
            tagToInt(view)?.let { colNum ->
                skaterHeaderClickHandler?.invoke(isHomeTeamHeader, colNum)
            }
        }
    }

    /**
     * Works like the skater version but reports to goalieHeaderClickHandler. For example, a tag of
     * "2" on the home goalie header calls it with (true, 2).
     */
    private fun newGoaliesStatHeaderClickHandler(isHomeTeamHeader: Boolean): (View) -> Unit {
        return { view ->
            tagToInt(view)?.let { colNum ->
                goalieHeaderClickHandler?.invoke(isHomeTeamHeader, colNum)
            }
        }
    }

    // Header column views carry their column number as a String tag
    private fun tagToInt(view: View): Int? {
        // A null tag, a non-String tag or text that is not a whole number all throw here and
        // become null. The callers treat null as no click.
        return try {
            (view.tag as String).toInt()
        } catch (error: Throwable) {
            null
        }
    }

    /**
     * Detaches the click lambdas so the recycled views hold no closures that refer back to this
     * adapter's callbacks.
     */
    override fun onViewRecycled(holder: BindingHolder) {
        super.onViewRecycled(holder)

        // The when matches the binding's runtime type. Any other binding type is left as the base
        // class leaves it.
        when (holder.binding) {
            is HolderGameStatsPeriodFilterBinding -> {
                (holder.binding as HolderGameStatsPeriodFilterBinding).period1Toggle.setOnClickListener(null)
                (holder.binding as HolderGameStatsPeriodFilterBinding).period2Toggle.setOnClickListener(null)
                (holder.binding as HolderGameStatsPeriodFilterBinding).period3Toggle.setOnClickListener(null)
                (holder.binding as HolderGameStatsPeriodFilterBinding).overTimeToggle.setOnClickListener(null)
            }
            is HolderGameStatsPlayoffsPeriodFilterBinding -> {
                (holder.binding as HolderGameStatsPlayoffsPeriodFilterBinding).period1Toggle.setOnClickListener(null)
                (holder.binding as HolderGameStatsPlayoffsPeriodFilterBinding).period2Toggle.setOnClickListener(null)
                (holder.binding as HolderGameStatsPlayoffsPeriodFilterBinding).period3Toggle.setOnClickListener(null)
                (holder.binding as HolderGameStatsPlayoffsPeriodFilterBinding).overTimeToggle.setOnClickListener(null)
            }
            is HolderGameStatsPlayerHeaderBinding -> {
                (holder.binding as HolderGameStatsPlayerHeaderBinding).playerNameColTextView.setOnClickListener(null)
                (holder.binding as HolderGameStatsPlayerHeaderBinding).goalsColTextView.setOnClickListener(null)
                (holder.binding as HolderGameStatsPlayerHeaderBinding).assistsColTextView.setOnClickListener(null)
                (holder.binding as HolderGameStatsPlayerHeaderBinding).pointsColTextView.setOnClickListener(null)
                (holder.binding as HolderGameStatsPlayerHeaderBinding).plusMinusColTextView.setOnClickListener(null)
                (holder.binding as HolderGameStatsPlayerHeaderBinding).penaltyMinutesColTextView.setOnClickListener(null)
                (holder.binding as HolderGameStatsPlayerHeaderBinding).shotsColTextView.setOnClickListener(null)
                (holder.binding as HolderGameStatsPlayerHeaderBinding).timeOnIceColTextView.setOnClickListener(null)
            }
            is HolderGameStatsGoalieHeaderBinding -> {
                (holder.binding as HolderGameStatsGoalieHeaderBinding).goalieNameColTextView.setOnClickListener(null)
                (holder.binding as HolderGameStatsGoalieHeaderBinding).goalieSavesColTextView.setOnClickListener(null)
                (holder.binding as HolderGameStatsGoalieHeaderBinding).goalieGoalsAllowedColTextView.setOnClickListener(null)
                (holder.binding as HolderGameStatsGoalieHeaderBinding).goalieSavePercentageColTextView.setOnClickListener(null)
                (holder.binding as HolderGameStatsGoalieHeaderBinding).goaliePenaltyMinutesColTextView.setOnClickListener(null)
                (holder.binding as HolderGameStatsGoalieHeaderBinding).goalieTimeOnIceColTextView.setOnClickListener(null)
            }
        }
    }
}
