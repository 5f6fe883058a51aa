/*
 * Receipt screens use this base class to reach the view model of their enclosing
 * ReceiptsMainFragment; the result is null when there is no parent fragment or the parent is of
 * another type.
 */
package com.caltetra.liiga.presentation.ui.mobilepurchase.fragments

import com.caltetra.liiga.presentation.base.LiigaMainFragment
import com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseReceiptsViewModel
import com.caltetra.liiga.presentation.ui.products.details.ReceiptDetailsViewModel
import timber.log.Timber

abstract class ReceiptFragmentBase : LiigaMainFragment() {

    /**
     * The JVM getter is renamed so it does not clash with the explicit getViewModel function,
     * which would otherwise have the same JVM signature.
     */
    @get:JvmName("viewModelOf")
    val viewModel: MobilePurchaseReceiptsViewModel?
        get() {
            val parent = parentFragment
            if (parent != null) {
                return if (parent is ReceiptsMainFragment) {
                    parent.viewModel
                } else {
                    // A parent of the wrong type is logged as an error rather than thrown.
                    Timber.e("ReceiptDetailsViewModel can only exist inside %s", ReceiptDetailsViewModel::class.java.canonicalName)
                    return null
                }
            }
            return null
        }

    /** The getter form some screens call. */
    fun getViewModel(): MobilePurchaseReceiptsViewModel? = viewModel
}
