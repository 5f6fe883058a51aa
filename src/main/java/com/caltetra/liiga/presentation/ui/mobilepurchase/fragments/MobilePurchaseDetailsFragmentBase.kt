/*
 * Base for purchase detail screens that host sub-fragments in a container chosen by the subclass.
 * It opens child fragments into that container and closes the flow by clearing the navigation back
 * stack, with an optional snackbar. It shows dialogs only while the child fragment manager can
 * still commit transactions.
 */
package com.caltetra.liiga.presentation.ui.mobilepurchase.fragments

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.Fragment
import com.caltetra.liiga.core.extensions.displaySnackBar
import com.caltetra.liiga.presentation.base.DetailsFragmentBase
import timber.log.Timber

abstract class MobilePurchaseDetailsFragmentBase : DetailsFragmentBase() {
    abstract val fragmentContainerId: Int

    override val hasTallToolbarStyle: Boolean
        get() = false

    override val supportBackNavigation: Boolean
        get() = true

    protected fun openSubFragment(
        fragmentName: String,
        subFragment: Fragment,
        addToBackStack: Boolean? = false
    ) {
        // The factory lambda returns the instance that was already built, logging its class first.
        openChildFragment(
            fragmentName,
            fragmentContainerId,
            addToBackStack
        ) {
            Timber.v("Init ${subFragment.javaClass}")
            subFragment
        }
    }

    protected fun close(messageResId: Int? = null) {
        navigationManager?.clearBackStack()

        if (messageResId != null) {
            activity?.displaySnackBar(messageResId)
        }
    }

    protected fun showDialog(
        fragment: AppCompatDialogFragment,
        tag: String
    ): Boolean {
        var shown = true

        // Showing a dialog after the state is saved would throw IllegalStateException. The dialog
        // is skipped instead, and false tells the caller it was not shown.
        if (childFragmentManager.isStateSaved) {
            Timber.e(
                "Can't execute transaction. Host: %s, IsStateSaved: %s", this, childFragmentManager.isStateSaved
            )

            shown = false
        } else {
            fragment.show(childFragmentManager, tag)
        }

        return shown
    }
}
