// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (firebase-crashlytics), not the
// real SDK: no crash report is ever sent. Like the real SDK it keeps the latest log lines (here in
// memory, up to 64 KB) that a report would carry; `logLines` holds them, oldest first.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {

    val logLines = ArrayDeque<String>()
    private var size = 0

    fun log(message: String) = synchronized(logLines) {
        logLines.addLast(message)
        size += message.length
        while (size > MAX_LOG_CHARS && logLines.isNotEmpty()) size -= logLines.removeFirst().length
    }

    companion object {
        private const val MAX_LOG_CHARS = 64 * 1024
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
