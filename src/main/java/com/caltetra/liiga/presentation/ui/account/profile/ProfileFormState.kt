/*
 * Holds the profile edit form's fields, extending the account form with a birth date sub-form and
 * a gender, and fills them from a loaded Profile.
 */
package com.caltetra.liiga.presentation.ui.account.profile

import com.caltetra.liiga.models.Profile
import com.caltetra.liiga.presentation.ui.account.AccountFormState

class ProfileFormState : AccountFormState(false) {
    val additionalInfoFormState: ProfileAdditionalInfoFormState = ProfileAdditionalInfoFormState()
    var isChangePasswordVisible = false
    var gender: Gender? = null

    fun fillForm(profile: Profile) {
        firstName.text.set(profile.firstName)
        lastName.text.set(profile.lastName)
        phoneNumber.text.set(profile.phoneNumber)
        additionalInfoFormState.birthDate.text.set(profile.birthDate)
        gender = Gender.getGender(profile.gender)

        // The flag is only ever set to true here, so refilling from a profile with a provider does
        // not hide the option again.
        if (profile.provider == null) {
            isChangePasswordVisible = true
        }
    }

}
