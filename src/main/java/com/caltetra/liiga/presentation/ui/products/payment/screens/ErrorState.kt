/*
 * Holds a title and a description string resource id as observable fields, so a bound layout
 * refreshes when update sets both together.
 */
package com.caltetra.liiga.presentation.ui.products.payment.screens

import androidx.databinding.ObservableField

data class ErrorState(
        val errorTitleTextResId: ObservableField<Int> = ObservableField(),
        val errorDescriptionTextResId: ObservableField<Int> = ObservableField()
) {
    fun update(titleTextResId: Int, descriptionTextResId: Int) {
        this.errorTitleTextResId.set(titleTextResId)
        this.errorDescriptionTextResId.set(descriptionTextResId)
    }
}
