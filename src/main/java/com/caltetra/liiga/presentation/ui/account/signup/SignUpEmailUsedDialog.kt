/*
 * Dialog shown when the sign-up email is already taken: it displays the email from its arguments
 * and offers two buttons, each of which notifies the optional dismiss listener and then closes the
 * dialog.
 */
package com.caltetra.liiga.presentation.ui.account.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.DialogEmailIsInUseBinding
import com.caltetra.liiga.presentation.ui.dialogs.BaseDialog

/**
 * The email is kept in the arguments, so the framework can rebuild the dialog, and used only as
 * the dialog title.
 */
class SignUpEmailUsedDialog : BaseDialog() {

    /**
     * Read from the arguments on each access; null when no arguments were set.
     */
    val email: String? get() = arguments?.getString(ARG_EMAIL)

    private lateinit var binding: DialogEmailIsInUseBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_email_is_in_use, container, false)
        binding.apply {
            navigateToLoginButton.setOnClickListener {
                // The listener is optional, so the dialog is dismissed even when none is set.
                onDismissListener?.navigateToLogin()
                dismiss()
            }

            emailTitle.text = email

            emailDialogDismissButton.setOnClickListener {
                onDismissListener?.popStack()
                dismiss()
            }
        }
        return binding.root
    }

    companion object {
        private const val ARG_EMAIL = "email"

        /**
         * A null email is stored as is and leaves the title empty.
         */
        fun newInstance(email: String?): SignUpEmailUsedDialog {
            return SignUpEmailUsedDialog().apply { arguments = Bundle().apply { putString(ARG_EMAIL, email) } }
        }
    }
}
