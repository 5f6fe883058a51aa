// Stand-in for com.amplifyframework.core (AWS Amplify for Android, v1 API), not the real SDK: no
// AWS service is reached. Amplify.Auth is the Cognito stand-in added with addPlugin
// (AWSCognitoAuthPlugin); Amplify.Hub carries its events. Unlike the real Amplify, configure may be
// called again (every test starts the app anew); the plugin added last is used.
package com.amplifyframework.core

import android.content.Context
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin
import com.amplifyframework.hub.HubCategory
import com.amplifyframework.hub.HubChannel
import com.amplifyframework.hub.HubEvent

fun interface Action {
    fun call()
}

fun interface Consumer<T> {
    fun accept(value: T)
}

enum class InitializationStatus { SUCCEEDED, FAILED }

object Amplify {
    private var addedPlugin: AWSCognitoAuthPlugin? = null
    private var configuredPlugin: AWSCognitoAuthPlugin? = null

    @JvmField
    val Hub = HubCategory()

    val Auth: AWSCognitoAuthPlugin
        get() = configuredPlugin ?: throw IllegalStateException("Amplify Auth is not configured: call Amplify.configure first")

    fun addPlugin(plugin: AWSCognitoAuthPlugin) {
        addedPlugin = plugin
    }

    fun configure(context: Context) {
        val plugin = addedPlugin ?: throw IllegalStateException("No auth plugin added before Amplify.configure")
        configuredPlugin = plugin
        Hub.publish(HubChannel.AUTH, HubEvent(InitializationStatus.SUCCEEDED.name))
    }
}
