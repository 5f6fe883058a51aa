/*
 * Shows a gender-choice layout bound to a view model that the dependency-injection factory
 * supplies in onCreate. The view model ends the dialog by calling closeListener, which logs and
 * dismisses. Android calls onCreate before onCreateView, so viewModel is assigned before the
 * binding receives it.
 */
package com.caltetra.liiga.presentation.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.DialogUpdateProfileGenderValueBinding
import com.caltetra.liiga.di.android.getDiComponent
import com.caltetra.liiga.presentation.ui.dialogs.viewmodels.UpdateGenderViewModel
import timber.log.Timber

class UpdateGenderDialog : BaseDialog() {

    private lateinit var binding : DialogUpdateProfileGenderValueBinding
    lateinit var viewModel : UpdateGenderViewModel;

    companion object {
        fun newInstance() : UpdateGenderDialog {
            return UpdateGenderDialog();
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        val component = getDiComponent(this);
        viewModel = ViewModelProvider(this, component.vmFactory()).get(UpdateGenderViewModel::class.java);
        // When the view model invokes this, the dialog is dismissed, which lets the view model
        // finish the dialog without holding a reference to it.
        viewModel.closeListener = {
            Timber.d("Dismiss dialog")
            dismiss();
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_update_profile_gender_value, container, false);
        // The layout reads its values and actions through this variable.
        binding.viewModel = viewModel;
        return binding.root;
    }
}
