/*
 * Plain exception created either from a message or from a wrapped cause.
 */
package com.caltetra.liiga.core.exceptions

class BadResponseException : Exception {
    constructor(message: String) : super(message)
    constructor(throwable: Throwable) : super(throwable)
}
