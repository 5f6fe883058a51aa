package com.caltetra.liiga.core.exceptions

/**
 * The account exists but its e-mail address is not confirmed yet.
 */
class UserNotVerifiedException : Exception()
