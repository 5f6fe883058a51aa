/*
 * Sets up app-wide logging through Timber. In debug builds it plants a tree that writes
 * flavor-tagged lines to logcat and creates an HTTP logger that routes OkHttp output back through
 * Timber under the "http" tag. Otherwise it plants a tree that only forwards to Crashlytics.
 * Either tree forwards to Crashlytics only when it is enabled, and only at INFO or higher.
 */
package com.caltetra.liiga.core.logging

import com.google.firebase.crashlytics.FirebaseCrashlytics
import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

object Logger {

    /**
     * Stays null unless initLogger runs with isDebug true.
     */
    var httpLogger: HttpLoggingInterceptor.Logger? = null

    /**
     * Each call plants another tree, so calling it twice doubles every log line.
     */
    fun initLogger(
        flavor: String,
        isDebug: Boolean,
        enableCrashlytics: Boolean
    ) {
        val crashlyticsLogger = if (enableCrashlytics) CrashlyticsLogger(android.util.Log.INFO) else null

        if (isDebug) {
            httpLogger = HttpLogger(flavor)
            Timber.plant(LogcatTree(flavor, crashlyticsLogger))
        } else {
            Timber.plant(RemoteTree(crashlyticsLogger))
        }
    }

    private class RemoteTree(private val crashlyticsLogger: CrashlyticsLogger?) : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            crashlyticsLogger?.log(priority, tag, message, t)
        }
    }

    private class LogcatTree(
        private val flavor: String,
        private val crashlyticsLogger: CrashlyticsLogger?
    ) : Timber.DebugTree() {

        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            // Example: with flavor "dev", tag "Net" becomes "[dev][Net]" and a null tag becomes
            // "[dev]".
            super.log(priority, if (tag != null) "[$flavor][$tag]" else "[$flavor]", message, t)
            crashlyticsLogger?.log(priority, tag, message, t)
        }
    }

    class HttpLogger(private val flavor: String) : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            Timber.tag("http").d(message)
        }
    }

    private class CrashlyticsLogger(private val minPriority: Int) {

        /**
         * Catches any failure from Crashlytics, so logging never throws into the caller.
         */
        private fun callHandled(block: () -> Unit) {
            try {
                // When some exception occurs, we just print the stack trace.
                block()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            val crashlytics = FirebaseCrashlytics.getInstance()

            // Example: with INFO as the minimum, a DEBUG call returns here while WARN and ERROR
            // pass.
            if (priority < minPriority) {
                return
            }

            // When a throwable is given, only its message is sent and the log message is dropped;
            // a throwable with no message sends nothing.
            if (t != null) {
                callHandled { t.message?.let { crashlytics.log(it) } }
            } else {
                callHandled { crashlytics.log(message) }
            }
        }
    }
}
