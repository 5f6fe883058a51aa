/*
 * Defines a fixed set of playoff phases as PlayoffsPhase values. Each one pairs a number from 1 to
 * 7, a string resource for its display name and a string key. allPhases lists them in number order
 * and is visible only inside the module. phaseNumberIsFinalPhase treats only phase 5 as the final.
 */
package com.caltetra.liiga.core.features.games

import com.caltetra.liiga.core.R
import com.caltetra.liiga.models.PlayoffsPhase

class PlayoffsPhases {
  companion object {
    const val phase1Number = 1
    const val phase2Number = 2
    const val phase3Number = 3
    const val phase4Number = 4
    const val phase5Number = 5
    const val phase6Number = 6
    const val phase7Number = 7

    /**
     * These are resource IDs, not text; turn them into text through a Context, for example with
     * FormatterBase.stringResIntToString.
     */
    val phase1Name = R.string.playoffs_phase_1
    val phase2Name = R.string.playoffs_phase_2
    val phase3Name = R.string.playoffs_phase_3
    val phase4Name = R.string.playoffs_phase_4
    val phase5Name = R.string.playoffs_phase_5
    val phasePlayoutName = R.string.playoffs_phase_playouts
    val phaseQualificationsName = R.string.playoffs_phase_qualifications

    val phase1 = PlayoffsPhase(phase1Number, phase1Name, "1.round")
    val phase2 = PlayoffsPhase(phase2Number, phase2Name, "quater-finals")
    val phase3 = PlayoffsPhase(phase3Number, phase3Name, "semi-finals")
    val phase4 = PlayoffsPhase(phase4Number, phase4Name, "pronse game")
    val phase5 = PlayoffsPhase(phase5Number, phase5Name, "final")
    /**
     * Playout and qualifications take numbers 6 and 7, so in number order they come after the
     * final's 5.
     */
    val phasePlayout = PlayoffsPhase(phase6Number, phasePlayoutName, "playout")
    val phaseQualifications =
      PlayoffsPhase(phase7Number, phaseQualificationsName, "qualifications")

    internal val allPhases =
      listOf(phase1, phase2, phase3, phase4, phase5, phasePlayout, phaseQualifications)
  }
}

/**
 * For example, 5 returns true, while 4, 6 or any Int outside 1 to 7 returns false.
 */
fun phaseNumberIsFinalPhase(number: Int): Boolean {
  return number == PlayoffsPhases.phase5Number
}
