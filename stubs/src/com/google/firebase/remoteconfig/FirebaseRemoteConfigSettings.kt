// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings, not the real SDK.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor() {
    class Builder {
        fun build() = FirebaseRemoteConfigSettings()
    }
}
