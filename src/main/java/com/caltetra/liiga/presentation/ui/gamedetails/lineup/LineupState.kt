/*
 * Backs the game lineup screen through Android data binding: fourteen observable slots, seven
 * positions for each team, each hold a display model built from a Player. initPlayers stores both
 * teams' field players by line and role, then fills the goalkeeper slots once. It then calls
 * changeLine to fill the skater slots for the chosen line, and finally marks the state published.
 * Later changeLine calls refill only the skater slots from the stored maps, and the four
 * showingField flags follow currentField.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.lineup

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.caltetra.liiga.BR
import com.caltetra.liiga.R
import com.caltetra.liiga.core.features.teams.PlayerFormatter
import com.caltetra.liiga.models.Player
import com.caltetra.liiga.presentation.glide.ImageSource
import timber.log.Timber

class LineupState(
    private val playerFormatter: PlayerFormatter,
    val currentField: ObservableInt = ObservableInt(),
    val homeTeamGoalKeeper: (ObservableField<LineupPlayer>) = ObservableField(),
    val homeTeam2ndGoalKeeper: (ObservableField<LineupPlayer>) = ObservableField(),
    val homeTeamLeftDefence: (ObservableField<LineupPlayer>) = ObservableField(),
    val homeTeamRightDefence: (ObservableField<LineupPlayer>) = ObservableField(),
    val homeTeamLeftWing: (ObservableField<LineupPlayer>) = ObservableField(),
    val homeTeamCenter: (ObservableField<LineupPlayer>) = ObservableField(),
    val homeTeamRightWing: (ObservableField<LineupPlayer>) = ObservableField(),
    val awayTeamGoalKeeper: (ObservableField<LineupPlayer>) = ObservableField(),
    val awayTeam2ndGoalKeeper: (ObservableField<LineupPlayer>) = ObservableField(),
    val awayTeamLeftDefence: (ObservableField<LineupPlayer>) = ObservableField(),
    val awayTeamRightDefence: (ObservableField<LineupPlayer>) = ObservableField(),
    val awayTeamLeftWing: (ObservableField<LineupPlayer>) = ObservableField(),
    val awayTeamCenter: (ObservableField<LineupPlayer>) = ObservableField(),
    val awayTeamRightWing: (ObservableField<LineupPlayer>) = ObservableField()
) : BaseObservable() {

    /**
     * Null until initPlayers runs; while null, changeLine fills every skater slot with a
     * placeholder model built from a null player.
     */
    internal var homeTeamFieldPlayers: Map<Int, Map<String, Player>>? = null
    internal var awayTeamFieldPlayers: Map<Int, Map<String, Player>>? = null

    /**
     * Starts as LINEUP_STATE_LOADING; within this class only initPlayers changes it, to
     * LINEUP_STATE_PUBLISHED.
     */
    val state: ObservableInt = ObservableInt(LINEUP_STATE_LOADING)
    val stateText: ObservableField<String> = ObservableField()

    /**
     * Each showingField getter is true only for its own line, 1 to 4; any other currentField
     * value, such as the default 0, makes all four false.
     */
    @Bindable
    fun getShowingField1(): Boolean {
        return currentField.get() == 1
    }

    @Bindable
    fun getShowingField2(): Boolean {
        return currentField.get() == 2
    }

    @Bindable
    fun getShowingField3(): Boolean {
        return currentField.get() == 3
    }

    @Bindable
    fun getShowingField4(): Boolean {
        return currentField.get() == 4
    }

    /**
     * The bound flags are re-announced only when the line actually changes, but the slots are
     * always refilled, so a repeat call with the same line still picks up newly stored maps.
     */
    fun changeLine(field: Int) {
        if (currentField.get() != field) {
            Timber.v("Line changed => %s", field)
            currentField.set(field)
            notifyPropertyChanged(BR.showingField1)
            notifyPropertyChanged(BR.showingField2)
            notifyPropertyChanged(BR.showingField3)
            notifyPropertyChanged(BR.showingField4)
        }

        setPlayer(homeTeamLeftDefence, getPlayerByFieldAndRole(homeTeamFieldPlayers, field, "LEFT_DEFENSEMAN"))
        // Right defence falls back to STRIKER or DEFENSEMAN entries; whichever listed key comes
        // first in the line's own map wins, so a line holding only DEFENSEMAN still fills this
        // slot.
        setPlayer(homeTeamRightDefence, getPlayerByFieldAndRoles(homeTeamFieldPlayers, field, listOf("RIGHT_DEFENSEMAN", "STRIKER", "DEFENSEMAN")))
        setPlayer(homeTeamLeftWing, getPlayerByFieldAndRole(homeTeamFieldPlayers, field, "LEFT_WING"))
        setPlayer(homeTeamCenter, getPlayerByFieldAndRole(homeTeamFieldPlayers, field, "CENTER"))
        setPlayer(homeTeamRightWing, getPlayerByFieldAndRole(homeTeamFieldPlayers, field, "RIGHT_WING"))

        setPlayer(awayTeamLeftDefence, getPlayerByFieldAndRole(awayTeamFieldPlayers, field, "LEFT_DEFENSEMAN"))
        setPlayer(awayTeamRightDefence, getPlayerByFieldAndRoles(awayTeamFieldPlayers, field, listOf("RIGHT_DEFENSEMAN", "STRIKER", "DEFENSEMAN")))
        setPlayer(awayTeamLeftWing, getPlayerByFieldAndRole(awayTeamFieldPlayers, field, "LEFT_WING"))
        setPlayer(awayTeamCenter, getPlayerByFieldAndRole(awayTeamFieldPlayers, field, "CENTER"))
        setPlayer(awayTeamRightWing, getPlayerByFieldAndRole(awayTeamFieldPlayers, field, "RIGHT_WING"))
    }

    /**
     * The maps must be stored before changeLine runs, since changeLine reads them; goalkeepers are
     * set only here and stay put on line changes.
     */
    fun initPlayers(
        field: Int,
        homeTeamFieldPlayers: Map<Int, Map<String, Player>>,
        homeTeamGoalKeeper: Player?,
        homeTeam2ndGoalKeeper: Player?,
        awayTeamFieldPlayers: Map<Int, Map<String, Player>>,
        awayTeamGoalKeeper: Player?,
        awayTeam2ndGoalKeeper: Player?
    ) {
        this.homeTeamFieldPlayers = homeTeamFieldPlayers

        setPlayer(this.homeTeamGoalKeeper, homeTeamGoalKeeper)
        setPlayer(this.homeTeam2ndGoalKeeper, homeTeam2ndGoalKeeper)

        this.awayTeamFieldPlayers = awayTeamFieldPlayers

        setPlayer(this.awayTeamGoalKeeper, awayTeamGoalKeeper)
        setPlayer(this.awayTeam2ndGoalKeeper, awayTeam2ndGoalKeeper)

        changeLine(field)
        // Set last, so isPlayerInitDone turns true only after every slot has been given a model.
        state.set(LINEUP_STATE_PUBLISHED)
    }

    fun isPlayerInitDone() = state.get() == LINEUP_STATE_PUBLISHED

    /**
     * A null player still yields a model, flagged empty, with a blank jersey, a null image url and
     * ic_player_default passed as the null-source default.
     */
    private fun setPlayer(playerField: ObservableField<LineupPlayer>, player: Player?) {
        val jersey = player?.jersey?.toString() ?: ""
        val firstName = playerFormatter.formatFirstName(player?.firstName)
        val lastName = playerFormatter.formatLastName(player?.lastName)
        // Always keeps a single space between the two formatted parts, even when either part is
        // blank.
        val name = "$firstName $lastName"
        val imageSource = ImageSource.Builder()
            .defaultIfSourceNull(R.drawable.ic_player_default)
            .url(player?.imageUrl)
            .withCroppingOptions(ImageSource.CroppingOptions.circle())
            .crossFade(true)
            .build()
        playerField.set(
            LineupPlayer(
                player,
                player == null,
                jersey,
                firstName,
                lastName,
                name,
                imageSource
            )
        )
    }

    companion object {
        const val LINEUP_STATE_LOADING = 0
        const val LINEUP_STATE_PUBLISHED = 1
        const val LINEUP_STATE_NOT_AVAILABLE_YET = 2
        const val LINEUP_STATE_ERROR = 3

        /**
         * Gives every slot unset and currentField at 0, so no showingField flag is true until a
         * line is chosen.
         */
        fun empty(playerNameFormatter: PlayerFormatter): LineupState {
            return LineupState(playerNameFormatter)
        }
    }

}
