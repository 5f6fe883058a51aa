/*
 * Turns a team's players into a flat list of section headers and player rows, and tracks and
 * toggles whether the team is a favorite. loadTeamPlayers maps each PlayerStore emission through
 * createVms, which builds rows with createPlayerVm. The favorite flag is written only by the
 * subscription from initFavoriteTeamState and read by toggleFavoriteTeamState, so the init call
 * must run and emit before toggles take effect.
 */
package com.caltetra.liiga.presentation.ui.team

import androidx.databinding.ObservableField
import com.caltetra.liiga.R
import com.caltetra.liiga.TeamConfImpl
import com.caltetra.liiga.core.features.favorites.FavoriteTeamService
import com.caltetra.liiga.core.features.teams.PlayerFormatter
import com.caltetra.liiga.core.features.teams.PlayerRoleMappings
import com.caltetra.liiga.core.features.teams.PlayerStore
import com.caltetra.liiga.models.Player
import com.caltetra.liiga.presentation.base.ListItemViewModel
import com.caltetra.liiga.presentation.base.ViewModelBase
import com.caltetra.liiga.presentation.glide.ImageSource
import com.caltetra.liiga.presentation.errors.ErrorItemViewModel
import com.caltetra.liiga.presentation.ui.team.list.PlayerItemVm
import com.caltetra.liiga.presentation.ui.team.list.RoleGroupItemVm
import java.util.Locale
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber
import io.reactivex.rxjava3.schedulers.Schedulers

class TeamViewModel(
        private val playerStore: PlayerStore,
        private val playerMappings: PlayerRoleMappings,
        private val playerFormatter: PlayerFormatter,
        private val favoriteTeamService: FavoriteTeamService
) : ViewModelBase() {

    /**
     * Stays null until the favorite stream first emits; bindings and toggles must cope with that.
     */
    val isFavoriteTeamState = ObservableField<Boolean>()

    private var favoriteTeamStateDisposable: Disposable? = null
    /**
     * Names are formatted first, then uppercased with Locale.ROOT when TeamConfImpl.upperCaseNames
     * is set, so the result does not depend on the device language.
     */
    private fun createPlayerVm(player: Player): PlayerItemVm {
        // If the names should be converted to uppercase
        fun String.upperCaseIfNeeded() =
                if (TeamConfImpl.upperCaseNames) toUpperCase(Locale.ROOT)
                else this

        return PlayerItemVm(
                playerId = player.id,
                playerJersey = playerFormatter.formatJersey(player),
                playerName = playerFormatter.formatPlayerName(player).upperCaseIfNeeded(),
                playerImageSource = ImageSource(
                        false,
                        player.imageUrl,
                        R.drawable.ic_player_default,
                        ImageSource.CroppingOptions.circle()
                )
        )
    }

    /**
     * Players are keyed by the first component of their role mapping and picked up under the
     * goalie, defender and attacker keys in that order; any other key is dropped. Goalies [A],
     * attackers [B, C] and no defenders give: goalie header, A, defender header, attacker header,
     * B, C.
     */
    private fun createVms(players: List<Player>): List<ListItemViewModel> {
        // group the players by their role group
        val grouped = players.groupBy { playerMappings.roleToRoleGroup(it.role).first }

        // get the vms
        val goalies = grouped[playerMappings.getGroupGoalies().first]?.map { createPlayerVm(it) }
        val defenders = grouped[playerMappings.getGroupDefenders().first]?.map { createPlayerVm(it) }
        val attackers = grouped[playerMappings.getGroupAttackers().first]?.map { createPlayerVm(it) }

        // create list
        val playerList = mutableListOf<ListItemViewModel>()

        // Every header is added even for an empty group, because orEmpty turns a missing group
        // into no rows; the text is the mapping's second component.
        playerList += RoleGroupItemVm(roleText = playerMappings.getGroupGoalies().second)
        playerList += goalies.orEmpty()

        playerList += RoleGroupItemVm(roleText = playerMappings.getGroupDefenders().second)
        playerList += defenders.orEmpty()

        playerList += RoleGroupItemVm(roleText = playerMappings.getGroupAttackers().second)
        playerList += attackers.orEmpty()

        return playerList
    }

    /**
     * Initialize the FavoriteTeam State. If already initialized it will be disposed first
     *
     * @param liigaTeamId The team which should be initialized
     */
    fun initFavoriteTeamState(liigaTeamId: String) {
        // Disposing first keeps a repeated call from leaving two streams writing the same field.
        favoriteTeamStateDisposable?.dispose()
        favoriteTeamStateDisposable = favoriteTeamService
                .isFavoriteTeam(liigaTeamId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            isFavoriteTeamState.set(it)
                        },
                        { e ->
                            Timber.e(e, "Error in favoriteTeamState Stream")
                        }
                )
    }

    /**
     * Load the players of a team
     *
     * @param liigaTeamId The team of which the players should be loaded
     * @return [ListItemViewModel]s of the players in the specified team
     */
    fun loadTeamPlayers(liigaTeamId: String): Flowable<List<ListItemViewModel>> =
            playerStore.getPlayersOfTeam(liigaTeamId)
                    .subscribeOn(Schedulers.io())
                    .map { players -> createVms(players) }
                    .onErrorReturn { t ->
                        Timber.e(t, "Error loading players of team: %s", liigaTeamId)
                        // Any load or mapping failure is logged and becomes a one-item list with
                        // an error row, after which the stream completes. No observeOn is applied,
                        // so callers choose the receiving thread.
                        listOf(ErrorItemViewModel.createFromError(t))
                    }

    /**
     * Toggles the team status between selected and unselected
     *
     * @param liigaTeamId The team which should be toggled
     */
    fun toggleFavoriteTeamState(liigaTeamId: String) {
        // Null means no state has arrived yet, so the tap is only logged; otherwise the service
        // gets the opposite request, and the field changes only when the stream reports back.
        when (isFavoriteTeamState.get()) {
            true -> favoriteTeamService.unSelectFavoriteTeam(liigaTeamId)
            false -> favoriteTeamService.selectFavoriteTeam(liigaTeamId)
            null -> Timber.w("Current state not defined yet. Ignored!")
        }
    }

    /**
     * Ends the favorite subscription together with the ViewModel.
     */
    override fun onCleared() {
        favoriteTeamStateDisposable?.dispose()
        super.onCleared()
    }
}
