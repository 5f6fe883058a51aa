// Stand-in for com.google.firebase.messaging.RemoteMessage (firebase-messaging), not the real SDK:
// a push message built from the extras of the intent that delivered it.
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(private val extras: Bundle) {

    val data: Map<String, String>
        get() = extras.keySet().mapNotNull { key -> extras.getString(key)?.let { key to it } }.toMap()

    override fun toString() = "RemoteMessage$data"
}
