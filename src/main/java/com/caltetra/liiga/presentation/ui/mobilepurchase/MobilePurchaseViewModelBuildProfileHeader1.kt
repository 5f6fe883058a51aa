package com.caltetra.liiga.presentation.ui.mobilepurchase

import com.caltetra.liiga.models.Profile
import com.caltetra.liiga.presentation.base.ListItemViewModel
import com.caltetra.liiga.presentation.ui.mobilepurchase.vms.MobilePurchaseProfileVmFactory
import jl.a_2
import ne.h_2

internal object MobilePurchaseViewModelBuildProfileHeader1 : (Profile) -> a_2<List<ListItemViewModel>> {

    /**
     * Maps one profile to the header items from the factory, returned through h_2.Q.
     */
    override fun invoke(profile: Profile): a_2<List<ListItemViewModel>> {
        return h_2.Q(MobilePurchaseProfileVmFactory.createProfileHeader(profile))
    }


}
