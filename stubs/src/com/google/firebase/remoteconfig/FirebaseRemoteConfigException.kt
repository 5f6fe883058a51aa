// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigException, not the real SDK.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigException(message: String) : Exception(message)
