/*
 * Gives profile child fragments the view model owned by their parent ProfileMainFragment. The
 * parent is looked up on every access, and nothing is cached.
 */
package com.caltetra.liiga.presentation.ui.account.profile

import androidx.fragment.app.Fragment

import com.caltetra.liiga.presentation.base.LiigaMainFragment

import timber.log.Timber

abstract class ProfileFragmentBase : LiigaMainFragment() {

    // The view model is shared through the enclosing ProfileMainFragment
    val viewModel: ProfileViewModel?
        get() {
            val parent: Fragment? = parentFragment
            // Returns null when there is no parent. When the parent is another kind of fragment,
            // it logs an error first and then returns null.
            return if (parent != null) {
                if (parent is ProfileMainFragment) {
                    parent.viewModel
                } else {
                    Timber.e("ProfileFragment can only exist inside %s", ProfileMainFragment::class.java.canonicalName)
                    null
                }
            } else {
                null
            }
        }
}
