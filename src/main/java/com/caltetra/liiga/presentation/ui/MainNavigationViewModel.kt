package com.caltetra.liiga.presentation.ui

import androidx.lifecycle.MutableLiveData
import com.caltetra.liiga.TeamConfImpl
import com.caltetra.liiga.core.features.admin.AdminService
import com.caltetra.liiga.presentation.base.ViewModelBase
import pe.a_2
import timber.log.Timber

class MainNavigationViewModel(
    private val adminService: AdminService
) : ViewModelBase() {

    val shouldDisplayPlayoffsTab = MutableLiveData<Boolean>(false)

    /**
     * With no playoffs entry (main view id 9) in the mapping, the tab stays hidden and the admin
     * service is never queried. Errors are only logged, and the last posted value stays.
     */
    fun updateShouldDisplayPlayoffsTab() {
        // 9 is the main view id of the playoffs tab
        if (!TeamConfImpl.bottomNavMainViewMapping.values.contains(9)) {
            shouldDisplayPlayoffsTab.postValue(false)
            return
        }
        lifeTimeDisposable.a(adminService.isInPlayoffsMode()
            .w0(of.a_2.c())
            .T(a_2.a())
            .r0(
                { shouldDisplayPlayoffsTab.postValue(it) },
                { Timber.e(it) }
            ))
    }
}
