/*
 * Base for account detail screens that show steps as child fragments in the container given by
 * fragmentContainerId, and close the whole flow by clearing the back stack.
 */
package com.caltetra.liiga.presentation.ui.account

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.caltetra.liiga.core.extensions.displaySnackBar
import com.caltetra.liiga.presentation.base.DetailsFragmentBase
import timber.log.Timber

abstract class AccountDetailsFragmentBase : DetailsFragmentBase() {

    abstract val fragmentContainerId: Int

    /**
     * The snackbar is shown only when a message id is passed, after the back stack is cleared;
     * without a navigation manager, only the message is shown.
     */
    protected fun close(@StringRes messageId: Int? = null) {
        navigationManager?.clearBackStack()
        messageId?.let {
            activity?.displaySnackBar(messageId)
        }
    }

    protected fun openSubFragment(step: String, fragment: Fragment, addToBackStack: Boolean? = false) {
        openChildFragment(step, fragmentContainerId, addToBackStack) {
            Timber.v("Init " + fragment.javaClass)
            fragment
        }
    }
}
