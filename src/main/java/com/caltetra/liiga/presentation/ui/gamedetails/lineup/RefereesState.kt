/*
 * Holds up to four referee display slots for data binding, filled in list order by initReferees,
 * which then sets published to true. Each slot gets a model with role, jersey text, formatted name
 * and a circle-cropped image using img_referee_default as the null-source default.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.lineup

import androidx.databinding.ObservableField
import com.caltetra.liiga.R
import com.caltetra.liiga.core.features.teams.PlayerFormatter
import com.caltetra.liiga.models.Referee
import com.caltetra.liiga.presentation.glide.ImageSource

class RefereesState(
    val playerFormatter: PlayerFormatter,
    val published: ObservableField<Boolean> = ObservableField(false),
    val referee1: ObservableField<LineupReferee> = ObservableField(),
    val referee2: ObservableField<LineupReferee> = ObservableField(),
    val referee3: ObservableField<LineupReferee> = ObservableField(),
    val referee4: ObservableField<LineupReferee> = ObservableField(),
) {

    /**
     * Lists shorter than four leave later slots with a model built from a null referee; entries
     * past the fourth are ignored.
     */
    fun initReferees(referees: List<Referee>) {
        setReferee(referee1, referees.getOrNull(0))
        setReferee(referee2, referees.getOrNull(1))
        setReferee(referee3, referees.getOrNull(2))
        setReferee(referee4, referees.getOrNull(3))
        published.set(true)
    }

    private fun setReferee(refereeField: ObservableField<LineupReferee>, referee: Referee?) {
        val role = referee?.roleName ?: ""
        // Converted with toInt() before formatting, so a jersey of 7 becomes "#7"; an absent
        // jersey gives an empty string.
        val jersey = referee?.jersey?.let { "#${it.toInt()}" } ?: ""
        val name = "${playerFormatter.formatFirstName(referee?.firstName)} ${
            playerFormatter.formatLastName(referee?.lastName)
        }"
        val imageSource = ImageSource.Builder()
            .url(referee?.pictureUrl)
            .defaultIfSourceNull(R.drawable.img_referee_default)
            .withCroppingOptions(ImageSource.CroppingOptions.circle())
            .build()
        refereeField.set(LineupReferee(role, jersey, name, imageSource))
    }

    companion object {
        fun empty(playerNameFormatter: PlayerFormatter) = RefereesState(playerNameFormatter)
    }
}
