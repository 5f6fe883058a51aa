/*
 * Exception implementing HasMessage with the fixed error_5xx string resource; it can optionally
 * wrap a cause.
 */
package com.caltetra.liiga.core.exceptions

import com.caltetra.liiga.core.R

class InternalServerErrorException : Exception, HasMessage {
    override val errorMessageResId: Int = R.string.error_5xx

    constructor() : super()
    constructor(throwable: Throwable) : super(throwable)
}
