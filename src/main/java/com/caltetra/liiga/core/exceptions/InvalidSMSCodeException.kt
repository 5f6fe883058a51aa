package com.caltetra.liiga.core.exceptions

import com.caltetra.liiga.core.R

/**
 * The SMS code is wrong.
 */
class InvalidSMSCodeException : Exception(), HasMessage {
    override val errorMessageResId: Int = R.string.error_invalid_sms_code
}
