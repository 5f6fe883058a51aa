/*
 * Bottom sheet for one game's notification settings. newInstance packs season, game id and start
 * time into the arguments, and onCreate reads them back into fields. onCreateView creates and
 * binds the view model, and onViewCreated then calls init on it with those three values. Keeping
 * the values in the arguments means a recreated fragment gets them again.
 */
package com.caltetra.liiga.presentation.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.DialogFragmentSingleGameNotificationsBinding
import com.caltetra.liiga.di.android.getDiComponent
import com.caltetra.liiga.presentation.ui.dialogs.viewmodels.SingleGameNotificationsViewModel

class SingleGameNotificationsDialog : BottomSheetDialogFragment() {

    private lateinit var season: String
    private lateinit var gameId: String
    /**
     * Holds whatever start value newInstance's caller passed; 0L until onCreate reads the
     * arguments.
     */
    private var gameStartsAt: Long = 0L

    private lateinit var viewModel: SingleGameNotificationsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws rather than showing a sheet with no game when a string argument is absent or
        // there are no arguments at all.
        season = arguments?.getString(ARG_SEASON) ?: throw AssertionError("Missing arg season")
        gameId = arguments?.getString(ARG_GAME_ID) ?: throw AssertionError("Missing arg gameId")
        // Bundle.getLong returns 0 for an absent key instead of null, so this elvis branch is
        // taken only when arguments itself is null; a missing start time reads as 0L.
        gameStartsAt = arguments?.getLong(ARG_GAME_STARTS_AT) ?: throw AssertionError("Missing arg gameStartsAt")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding : DialogFragmentSingleGameNotificationsBinding =
        DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_single_game_notifications, container, false)
        viewModel = ViewModelProvider(this, getDiComponent().vmFactory())
            .get(SingleGameNotificationsViewModel::class.java)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view calls init again with the same values
        // on the fragment-scoped view model.
        viewModel.init(season, gameId, gameStartsAt)
    }

    companion object {
        fun newInstance(season: String, gameId: String, gameStartsAt: Long) =
            SingleGameNotificationsDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_SEASON, season)
                    putString(ARG_GAME_ID, gameId)
                    putLong(ARG_GAME_STARTS_AT, gameStartsAt)
                }
            }

        /**
         * The keys are private, so outside code can supply these arguments only through
         * newInstance.
         */
        private const val ARG_SEASON = "season"
        private const val ARG_GAME_ID = "game_id"
        private const val ARG_GAME_STARTS_AT = "game_starts_at"
    }
}
