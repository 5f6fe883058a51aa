/*
 * Common base for the purchase step fragments. Each subclass names its step key, and on resume the
 * view model's current step is moved to it. The shared view model is found by walking up the
 * parent fragments. Rx subscriptions collect in a composite that is disposed when the fragment is
 * destroyed.
 */
package com.caltetra.liiga.presentation.ui.mobilepurchase.fragments

import com.caltetra.liiga.presentation.base.LiigaMainFragment
import com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber

abstract class MobilePurchaseFragmentBase : LiigaMainFragment() {
    abstract val step: String

    internal val disposable = CompositeDisposable()

    override fun onDestroy() {
        super.onDestroy()
        // After dispose, any disposable added to this composite is disposed at once.
        disposable.dispose()
    }

    override fun onResume() {
        super.onResume()

        val currentStep = viewModel?.currentStep?.value

        // A null current step also differs, so it triggers the move. For example, resuming
        // checkout while the current step is "mobile_purchase_feedback" moves it back to
        // "mobile_purchase_checkout".
        if (currentStep != step) {
            viewModel?.moveToStep(step)
        }
    }

    /**
     * Renamed on the JVM so it does not clash with the explicit getViewModel() below.
     */
    @get:JvmName("viewModelOf")
    val viewModel: MobilePurchaseViewModel?
        get() {
            var parentFragment = parentFragment ?: return null

            // The home fragment sits between this fragment and the main fragment holding the view model
            if (parentFragment is MobilePurchaseHomeFragment) {
                parentFragment = parentFragment.requireParentFragment()
            }

            // Any other hierarchy logs an error and yields null, so callers must handle the null.
            return if (parentFragment is MobilePurchaseMainFragment) {
                parentFragment.viewModel
            } else {
                Timber.e(
                    "MobilePurchaseFragment can only exist inside %s",
                    MobilePurchaseMainFragment::class.java.canonicalName
                )
                null
            }
        }

    /** The getter form some steps call. */
    fun getViewModel(): MobilePurchaseViewModel? = viewModel
}
