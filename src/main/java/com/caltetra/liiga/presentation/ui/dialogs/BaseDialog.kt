/*
 * Base bottom sheet that applies the LiigaBottomSheet theme and holds two optional listener slots
 * that callers set. On dismiss it hides the soft keyboard before telling onDismissListener.
 */
package com.caltetra.liiga.presentation.ui.dialogs

import android.content.Context
import android.content.DialogInterface
import android.view.inputmethod.InputMethodManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caltetra.liiga.R

abstract class BaseDialog : BottomSheetDialogFragment() {
    override fun getTheme(): Int {
        return R.style.LiigaBottomSheet
    }

    /**
     * Each interface method has a default no-op body, so implementers override only the callbacks
     * they need.
     */
    interface OnDeleteListener {
        fun onDeleteListener() = Unit
    }

    interface OnDismissListener {
        fun onDialogDismiss() = Unit
        fun navigateToLogin() = Unit
        fun popStack() = Unit
    }

    var onDeleteListener: OnDeleteListener? = null
    var onDismissListener: OnDismissListener? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val imm =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
        // Runs after the keyboard is hidden; with no listener set, dismissal has no further
        // effect.
        onDismissListener?.onDialogDismiss()
    }
}
