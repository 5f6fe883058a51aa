/*
 * Shows a bottom sheet whose layout is data-bound to an AllGamesNotificationsViewModel taken from
 * the DI component's factory. The view model is fetched and bound in onCreateView, and
 * initForAllGames runs only afterwards in onViewCreated, so the binding is wired before the view
 * model loads its state.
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
import com.caltetra.liiga.databinding.DialogFragmentAllNotificationsBinding
import com.caltetra.liiga.di.android.getDiComponent
import com.caltetra.liiga.presentation.ui.dialogs.viewmodels.AllGamesNotificationsViewModel

class AllGamesNotificationsDialog : BottomSheetDialogFragment() {

    lateinit var viewModel: AllGamesNotificationsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding : DialogFragmentAllNotificationsBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_all_notifications, container, false)
        // Scoped to this fragment, so the provider returns the same instance on later view
        // creations, and initForAllGames is then called again on it.
        viewModel = ViewModelProvider(this, getDiComponent().vmFactory())
            .get(AllGamesNotificationsViewModel::class.java)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.initForAllGames()
    }

    companion object {
        fun newInstance() =
            AllGamesNotificationsDialog()
    }
}
