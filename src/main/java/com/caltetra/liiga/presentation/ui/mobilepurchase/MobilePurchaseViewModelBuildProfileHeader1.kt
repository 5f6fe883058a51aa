/*
 * Wraps the header items that MobilePurchaseProfileVmFactory builds from a profile in a Publisher,
 * so it fits a mapper that must return one.
 */
package com.caltetra.liiga.presentation.ui.mobilepurchase

import com.caltetra.liiga.models.Profile
import com.caltetra.liiga.presentation.base.ListItemViewModel
import com.caltetra.liiga.presentation.ui.mobilepurchase.vms.MobilePurchaseProfileVmFactory
import org.reactivestreams.Publisher
import io.reactivex.rxjava3.core.Flowable

internal object MobilePurchaseViewModelBuildProfileHeader1 : (Profile) -> Publisher<List<ListItemViewModel>> {

    /**
     * Maps one profile to the header items from the factory, returned through Flowable.just.
     */
    override fun invoke(profile: Profile): Publisher<List<ListItemViewModel>> {
        // Flowable.just emits the list once and completes; the factory call runs eagerly when
        // invoke runs, not at subscription.
        return Flowable.just(MobilePurchaseProfileVmFactory.createProfileHeader(profile))
    }


}
