/*
 * Holds a birthdate picked in a dialog as day.month.year text and sends it to the authentication
 * service's profile update on an IO thread. On success it calls closeListener on the main thread;
 * on error it only logs. The selected fields start at today's date, so saveBirthdate sends today
 * unless setBirthdate was called first.
 */
package com.caltetra.liiga.presentation.ui.dialogs.viewmodels

import com.caltetra.liiga.core.features.authentication.AuthenticationService
import com.caltetra.liiga.presentation.base.ViewModelBase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import java.util.Calendar

class UpdateAgeViewModel(val authenticationService: AuthenticationService) : ViewModelBase(){

    var closeListener: (() -> Unit)? = null

    private val calendar: Calendar = Calendar.getInstance()

    init {
        calendar.timeInMillis = System.currentTimeMillis();
    }

    /**
     * These initializers run after the init block, in declaration order, so they read the calendar
     * already set to the current time.
     */
    var selectedDay: Int = calendar.get(Calendar.DAY_OF_MONTH)
    var selectedMonth: Int = calendar.get(Calendar.MONTH)
    var selectedYear: Int = calendar.get(Calendar.YEAR)

    private var birthdate: String = formatDate(selectedDay, selectedMonth, selectedYear)


    /**
     * Month is zero-based as in Calendar, so it is shifted by one; for example day 5, month 0,
     * year 1990 gives "05.01.1990".
     */
    private fun formatDate(day: Int, month: Int, year: Int): String {

        return "${day.toString().padStart(2, '0')}.${(month + 1).toString().padStart(2, '0')}.${year}"
    }

    fun saveBirthdate() {
        Timber.d("saveBirthdate()")

        // The subscription is added to lifeTimeDisposable so it can be disposed along with the
        // view model.
        lifeTimeDisposable.add(
            authenticationService.updateProfile(birthDate = birthdate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Timber.d(birthdate)
                    closeListener?.invoke()
                },{
                    Timber.e(it)
                })
        )
    }

    /**
     * Expects a zero-based month, matching the value formatDate shifts.
     */
    fun setBirthdate(y: Int, m: Int, d: Int) {

        selectedYear = y
        selectedMonth = m
        selectedDay = d

        birthdate = formatDate(selectedDay, selectedMonth, selectedYear)
        Timber.d(birthdate)
    }

}
