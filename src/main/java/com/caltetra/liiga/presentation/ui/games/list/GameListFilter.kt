/*
 * Defines parcelable game predicates for the games list, so a chosen filter can be written to a
 * Parcel and rebuilt. GameMonth keeps games that start in one year and month, and PlayoffsPhase
 * keeps games of one series, phase and pair. Each type writes its fields in a fixed order, and its
 * CREATOR reads them back in that same order.
 */
package com.caltetra.liiga.presentation.ui.games.list

import android.os.Parcel
import android.os.Parcelable
import com.caltetra.liiga.models.Game

interface GameListFilter : Parcelable {
    val filter: (game: Game) -> Boolean

    data class GameMonth(
        val year: Int,
        val month: Int
    ) : GameListFilter {

        /**
         * Month is compared with startTime.monthOfYear as given, so callers must pass it in the
         * numbering startTime uses.
         */
        override val filter: (Game) -> Boolean = {
            it.startTime.year == year && it.startTime.monthOfYear == month
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                writeInt(year)
                writeInt(month)
            }
        }

        /**
         * Reads year and then month to match writeToParcel, and swapping either side would
         * silently exchange the two values.
         */
        constructor(source: Parcel) : this(
            source.readInt(),
            source.readInt()
        )

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<GameMonth> = object : Parcelable.Creator<GameMonth> {
                override fun createFromParcel(source: Parcel): GameMonth = GameMonth(source)

                override fun newArray(size: Int): Array<GameMonth?> = arrayOfNulls(size)
            }
        }
    }

    data class PlayoffsPhase(
        val phaseNumber: Int,
        val pairNumber: Int,
        val serie: String?
    ) : GameListFilter {

        /**
         * For example, phase 3, pair 1 and serie QUALIFICATIONS still match qualification games
         * with playOffPhase 1 and playOffPair 1. A null serie matches only games whose serie is
         * also null.
         */
        override val filter: (Game) -> Boolean = { game: Game ->
            // Qualification and playout series only have a single phase
            val actualPhaseNumber =
                if (serie == "QUALIFICATIONS" || serie == "PLAYOUT") 1 else phaseNumber
            val playOffPhaseMatches = game.playOffPhase == actualPhaseNumber
            val playOffPairMatches = game.playOffPair == pairNumber
            val serieMatches = game.serie == serie

            playOffPhaseMatches && playOffPairMatches && serieMatches
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                writeInt(phaseNumber)
                writeInt(pairNumber)
                // writeString accepts null, so a null serie is restored as null by readString.
                writeString(serie)
            }
        }

        constructor(source: Parcel) : this(
            source.readInt(),
            source.readInt(),
            source.readString()
        )

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PlayoffsPhase> =
                object : Parcelable.Creator<PlayoffsPhase> {
                    override fun createFromParcel(source: Parcel): PlayoffsPhase = PlayoffsPhase(source)

                    override fun newArray(size: Int): Array<PlayoffsPhase?> = arrayOfNulls(size)
                }
        }
    }

    companion object {

        /**
         * These return the interface type and hide which data class backs the filter.
         */
        fun newGameMonthFilter(year: Int, month: Int): GameListFilter =
            GameMonth(year, month)

        fun newPlayoffsPhaseFilter(
            phaseNumber: Int,
            pairNumber: Int,
            serie: String?
        ): GameListFilter = PlayoffsPhase(phaseNumber, pairNumber, serie)
    }
}
