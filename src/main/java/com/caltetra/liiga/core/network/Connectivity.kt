/*
 * Reports whether the device has a connected active network, both as a one-off check and as a
 * stream. The stream emits the current state on subscription. It then re-checks the active network
 * whenever a network matching the request becomes available or is lost. It unregisters its
 * callback when the subscriber cancels.
 */
package com.caltetra.liiga.core.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import timber.log.Timber

/**
 * networkRequestBuilder runs once per subscription to build the request the callback is registered
 * with.
 */
class Connectivity(
    appContext: Context,
    private val networkRequestBuilder: () -> (NetworkRequest) = {
        NetworkRequest.Builder().build()
    }
) {

    private val connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    fun isConnected(): Boolean {
        // A missing active network counts as disconnected.
        return connectivityManager.activeNetworkInfo?.isConnected ?: false
    }

    fun isConnectedFlowable(): Flowable<Boolean> {
        val connectivity = this
        // LATEST keeps only the newest state for a slow consumer, so intermediate changes can be
        // skipped.
        val networkFlowable = Flowable.create<Boolean>(
            {

                // Initially send the state
                it.onNext(connectivity.isConnected())

                val networkCallback = object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        // Re-reads the active network instead of using the callback's network, so
                        // losing a secondary network can still emit true.
                        val currentIsConnected = isConnected()
                        Timber.v("NetworkAvailable: %s. Connected: %s", network, currentIsConnected)
                        it.onNext(currentIsConnected)
                    }

                    override fun onLost(network: Network) {
                        val currentIsConnected = isConnected()
                        Timber.v("NetworkLost: %s. Connected: %s", network, currentIsConnected)
                        it.onNext(currentIsConnected)
                    }
                }

                connectivityManager.registerNetworkCallback(networkRequestBuilder(), networkCallback)

                it.setCancellable {
                    connectivityManager.unregisterNetworkCallback(networkCallback)
                }
            },
            BackpressureStrategy.LATEST
        )

        return networkFlowable.doOnSubscribe {
            Timber.v("subscribed")
        }
    }
}
