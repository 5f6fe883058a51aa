/*
 * Base for the payment child screens. Instead of creating their own PaymentViewModel, they use the
 * one owned by the enclosing PaymentMainFragment.
 */
package com.caltetra.liiga.presentation.ui.products.payment

import androidx.fragment.app.Fragment

import com.caltetra.liiga.presentation.base.LiigaMainFragment

import timber.log.Timber

/**
 * Base fragment for payment screens. Will grab needed reference to [PaymentViewModel]
 */
abstract class PaymentScreen : LiigaMainFragment() {

    /**
     * Resolved on every access. It returns null and logs an error when the parent is not a
     * PaymentMainFragment, so callers must handle null.
     */
    protected val viewModel: PaymentViewModel? get() {

        val parentCandidate: Fragment? = parentFragment

        val targetModel: PaymentViewModel? = if (parentCandidate is PaymentMainFragment) {
            parentCandidate.viewModel
        } else {
            Timber.e("%s is not child of %s", this.javaClass.simpleName,
                PaymentMainFragment::class.java)
            null
        }

        return targetModel
    }

}
