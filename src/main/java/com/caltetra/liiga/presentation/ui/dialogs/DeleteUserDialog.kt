/*
 * Confirmation sheet for deleting the user: submit forwards to onDeleteListener and then closes,
 * while cancel only closes. Both paths go through BaseDialog.onDismiss.
 */
package com.caltetra.liiga.presentation.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.DialogDeleteUserBinding

class DeleteUserDialog : BaseDialog() {

    private lateinit var binding: DialogDeleteUserBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_delete_user, container, false)
        binding.deleteSubmitButton.setOnClickListener {
            // With no listener set, submit just closes the sheet like cancel does.
            onDeleteListener?.onDeleteListener()
            dismiss()
        }

        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    companion object {
        fun newInstance(): DeleteUserDialog {
            return DeleteUserDialog()
        }
    }
}
