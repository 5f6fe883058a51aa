/*
 * Gives each sign-up child fragment access to the view model owned by its parent
 * SignUpMainFragment.
 */
package com.caltetra.liiga.presentation.ui.account.signup

import com.caltetra.liiga.presentation.base.LiigaMainFragment
import timber.log.Timber

abstract class SignUpFragmentBase : LiigaMainFragment() {

    /**
     * Resolved on every read: returns the parent's view model, null with an error log when the
     * parent is another fragment type, and null without a log when there is no parent.
     */
    val viewModel: SignUpViewModel?
        get() {
            var result: SignUpViewModel? = null

            val parent = parentFragment
            if (parent != null) {
                if (parent is SignUpMainFragment) {
                    result = parent.viewModel
                } else {
                    Timber.e(
                        "SingUpFragment can only exist inside %s",
                        SignUpMainFragment::class.java.canonicalName
                    )
                }
            }

            return result
        }
}
