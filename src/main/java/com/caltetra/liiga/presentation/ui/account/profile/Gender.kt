/*
 * Defines the three allowed gender values, each pairing the stored name with a display string
 * resource, and looks them up by exact name.
 */
package com.caltetra.liiga.presentation.ui.account.profile

import androidx.annotation.StringRes
import com.caltetra.liiga.R

sealed class Gender(val name: String, @StringRes val resource: Int) {
    object MALE : Gender("male", R.string.male)
    object FEMALE: Gender("female", R.string.female)
    object OTHER: Gender("other", R.string.other)

    companion object{
        fun gendersToList() = arrayListOf(MALE, FEMALE, OTHER)
        /**
         * Matching is exact and case-sensitive, so a null or unknown name returns null.
         */
        fun getGender(genderName: String?) = gendersToList().find { it.name == genderName }
        @StringRes fun getResource(genderName: String?) = gendersToList().find { it.name == genderName }?.resource ?: R.string.empty

    }


}
