/*
 * Bottom sheet for changing the password, bound to a ChangePasswordViewModel. The view model
 * reports success through closeListener, which shows a snackbar on the host activity and then
 * dismisses the sheet.
 */
package com.caltetra.liiga.presentation.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.caltetra.liiga.R
import com.caltetra.liiga.core.extensions.displaySnackBar
import com.caltetra.liiga.databinding.DialogChangePasswordBinding
import com.caltetra.liiga.di.android.getDiComponent
import com.caltetra.liiga.presentation.ui.dialogs.viewmodels.ChangePasswordViewModel

class ChangePasswordDialog : BaseDialog() {

    private lateinit var binding: DialogChangePasswordBinding
    lateinit var viewModel: ChangePasswordViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate so the view model and its closeListener exist before onCreateView
        // hands the view model to the binding.
        viewModel = ViewModelProvider(this, getDiComponent().vmFactory()).get(ChangePasswordViewModel::class.java)
        viewModel.closeListener = {
            activity?.let { it.displaySnackBar(R.string.account_password_successfully_changed) }
            // Going through BaseDialog.onDismiss also notifies onDismissListener. State loss is
            // allowed, as the change may complete after the app has gone to the background.
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_change_password, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    companion object {
        fun newInstance() =
                ChangePasswordDialog()
    }
}
