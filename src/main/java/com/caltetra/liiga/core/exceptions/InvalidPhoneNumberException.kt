/*
 * Exception that carries the string resource to show and has no message or cause. The factories
 * choose between the generic invalid-phone string and the wrong-country string.
 */
package com.caltetra.liiga.core.exceptions

import com.caltetra.liiga.core.R

class InvalidPhoneNumberException(
    override val errorMessageResId: Int
) : Exception(), HasMessage {
    companion object {
        fun newGeneric(throwable: Throwable?): InvalidPhoneNumberException {
            return InvalidPhoneNumberException(
                R.string.error_invalid_phone
            )
        }

        fun newWrongCountryCode(): InvalidPhoneNumberException {
            return InvalidPhoneNumberException(
                R.string.error_invalid_phone_wrong_country
            )
        }
    }
}
