package com.caltetra.liiga.core.exceptions

/**
 * The server did not answer in time.
 */
class TimeoutException : Exception()
