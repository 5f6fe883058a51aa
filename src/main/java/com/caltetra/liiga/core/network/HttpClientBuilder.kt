/*
 * Builds the OkHttp client. With a logger, it first adds an interceptor that logs full request and
 * response bodies, then the connectivity interceptor; without one, only the connectivity
 * interceptor is added.
 */
package com.caltetra.liiga.core.network

import com.caltetra.liiga.core.network.interceptors.ConnectivityInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

fun buildOkHttpClient(
    connectivity: Connectivity,
    logger: HttpLoggingInterceptor.Logger?
): OkHttpClient {
    val okHttpBuilder = OkHttpClient.Builder()
    if (logger != null) {
        val loggingInterceptor = HttpLoggingInterceptor(logger)
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        okHttpBuilder.addInterceptor(loggingInterceptor)
    }
    // Added after logging, so the logging interceptor wraps it and sees each request first.
    okHttpBuilder.addInterceptor(ConnectivityInterceptor(connectivity))
    return okHttpBuilder.build()
}
