// Stand-in for com.google.firebase.ktx.Firebase (Firebase Kotlin extensions), not the real SDK:
// the entry point the Firebase stand-ins in stubs/ hang their extension properties on.
package com.google.firebase.ktx

object Firebase
