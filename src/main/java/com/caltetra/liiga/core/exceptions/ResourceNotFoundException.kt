/*
 * Exception implementing HasMessage with the fixed error_404 string resource; it can optionally
 * wrap a cause.
 */
package com.caltetra.liiga.core.exceptions

import com.caltetra.liiga.core.R

class ResourceNotFoundException : Exception, HasMessage {
    override val errorMessageResId: Int = R.string.error_404

    constructor() : super()
    constructor(throwable: Throwable) : super(throwable)
}
