package com.caltetra.liiga.core.exceptions

import com.caltetra.liiga.core.R

/**
 * The e-mail confirmation code is wrong or expired.
 */
class InvalidEmailCodeException : Exception(), HasMessage {
    override val errorMessageResId: Int = R.string.error_invalid_email_code
}
