package com.caltetra.liiga.core.exceptions

import com.caltetra.liiga.core.R

/**
 * Too many SMS codes were requested.
 */
class TooManyAttemptsException : Exception(), HasMessage {
    override val errorMessageResId: Int = R.string.error_too_many_attempts
}
