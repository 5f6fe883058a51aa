// Stand-in for com.google.firebase.remoteconfig.ConfigUpdateListener, not the real SDK.
package com.google.firebase.remoteconfig

interface ConfigUpdateListener {
    fun onUpdate(configUpdate: ConfigUpdate)
    fun onError(error: FirebaseRemoteConfigException)
}
