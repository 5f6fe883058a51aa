package com.caltetra.liiga.core.exceptions

/**
 * An account already exists for the given user name.
 */
class UserAlreadyExistsException : Exception()
