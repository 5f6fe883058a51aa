/*
 * Fails each OkHttp call early with NoNetworkException when Connectivity reports no connection,
 * and otherwise passes the unchanged request down the chain.
 */
package com.caltetra.liiga.core.network.interceptors

import com.caltetra.liiga.core.exceptions.NoNetworkException
import com.caltetra.liiga.core.network.Connectivity
import okhttp3.Interceptor
import okhttp3.Response

class ConnectivityInterceptor(private val connectivity: Connectivity) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = when {
        connectivity.isConnected().not() -> throw NoNetworkException()
        else -> chain.proceed(chain.request())
    }
}
