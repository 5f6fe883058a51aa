package com.caltetra.liiga.core.exceptions

/**
 * No valid sign-in token, or the sign-in was refused.
 */
class AuthException : Exception()
