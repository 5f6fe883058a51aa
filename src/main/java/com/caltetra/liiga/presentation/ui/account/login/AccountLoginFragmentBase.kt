/*
 * Gives login step fragments the view model of their parent AccountLoginMainFragment. The value is
 * looked up again on each read and is null without that parent. A wrong parent type is logged as
 * an error.
 */
package com.caltetra.liiga.presentation.ui.account.login

import com.caltetra.liiga.presentation.base.LiigaMainFragment
import timber.log.Timber

abstract class AccountLoginFragmentBase : LiigaMainFragment() {
    val viewModel: AccountLoginViewModel?
        get() {
            val parent = parentFragment

            return if (parent == null) {
                null
            } else {
                if (parent is AccountLoginMainFragment) {
                    parent.viewModel
                } else {
                    Timber.e("AccountLoginFragment can only exist inside %s", AccountLoginMainFragment::class.java.canonicalName)
                    null
                }
            }
        }
}
