/*
 * Decides whether the playoffs tab is shown. The flag stays false until the fragment calls
 * updateShouldDisplayPlayoffsTab. Configurations with no tab mapped to 9 skip the service call and
 * post false.
 */
package com.caltetra.liiga.presentation.ui

import androidx.lifecycle.MutableLiveData
import com.caltetra.liiga.TeamConfImpl
import com.caltetra.liiga.core.features.admin.AdminService
import com.caltetra.liiga.presentation.base.ViewModelBase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class MainNavigationViewModel(
    private val adminService: AdminService
) : ViewModelBase() {

    val shouldDisplayPlayoffsTab = MutableLiveData<Boolean>(false)

    fun updateShouldDisplayPlayoffsTab() {
        // 9 is the main view id of the playoffs tab
        if (!TeamConfImpl.bottomNavMainViewMapping.values.contains(9)) {
            shouldDisplayPlayoffsTab.postValue(false)
            return
        }
        // The service query runs on an IO thread and is disposed with the view model. Errors are
        // only logged, so the previous value stays.
        lifeTimeDisposable.add(adminService.isInPlayoffsMode()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { shouldDisplayPlayoffsTab.postValue(it) },
                { Timber.e(it) }
            ))
    }
}
