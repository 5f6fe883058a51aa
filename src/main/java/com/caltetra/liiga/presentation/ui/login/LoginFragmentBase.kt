/*
 * Gives login step fragments the view model held by their parent SmsLoginMainFragment, so every
 * step shares one login state.
 */
package com.caltetra.liiga.presentation.ui.login

import com.caltetra.liiga.presentation.base.LiigaMainFragment
import timber.log.Timber

abstract class LoginFragmentBase : LiigaMainFragment() {

    val viewModel: SmsLoginViewModel?
        get() {
            parentFragment?.let {
                if (it is SmsLoginMainFragment) {
                    return it.viewModel
                } else {
                    Timber.e("LoginFragment can only exist inside %s", SmsLoginMainFragment::class.java.canonicalName)
                }
            }
            // Null when there is no parent or the parent is another type, so callers must handle
            // null.
            return null
        }
}
