/*
 * Holds a table's sort column and reverse flag; only column changes are emitted to subscribers,
 * reverse changes are not.
 */
package com.caltetra.liiga.presentation.ui.stats.table

import io.reactivex.rxjava3.subjects.PublishSubject

class TableState(initialSortedByCol: Int) {
    val sortingChangedSubject = PublishSubject.create<Int>()

    var sortedByCol: Int = initialSortedByCol
        set(value) {
            field = value
            sortingChangedSubject.onNext(value)
        }
    var sortInReverse = false
}
