/*
 * Holds the selected value of one filter in an observable field for data binding, starting at the
 * definition's initial value. changeFilter emits the definition and value only when the value
 * differs, so reselecting stays silent.
 */
package com.caltetra.liiga.presentation.ui.stats.table.filters

import androidx.annotation.StringRes
import androidx.databinding.ObservableField

import com.caltetra.liiga.core.features.stats.FilterDefinition

import io.reactivex.rxjava3.subjects.PublishSubject

open class TableFilterState(
    @StringRes val filterTitle: Int,
    val filterDef: FilterDefinition
) {
    val currentFilterChangedSubject = PublishSubject.create<Pair<FilterDefinition, String>>()
    val selectedValue = ObservableField(filterDef.initialValue)

    fun changeFilter(toValue: String) {
        if (selectedValue.get() != toValue) {
            currentFilterChangedSubject.onNext(filterDef to toValue)
        }
        selectedValue.set(toValue)
    }

}
