package com.caltetra.liiga.core.exceptions

/**
 * Thrown inside an OkHttp interceptor when there is no connection, so it is an IOException.
 */
class NoNetworkException : java.io.IOException()
