package com.caltetra.liiga.core.network.apis

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Host of the backends whose builders take no base URL (news files, Ticketmaster): the remote-config
 * value "baseUrl", the host RemoteConfigServiceImpl puts in front of the Liiga and admin paths
 * (default in R.xml.remote_config_defaults). Read when such an API is built, after
 * RemoteConfigServiceImpl has set the defaults.
 */
internal val backendHost: String
    get() = Firebase.remoteConfig.getString("baseUrl")

/**
 * One Retrofit per API: the app's Gson reads and writes the bodies, and calls return RxJava 3
 * types that run on the subscribing thread. baseUrl must end with "/".
 */
internal inline fun <reified T> buildRetrofitApi(okHttpClient: OkHttpClient, gson: Gson, baseUrl: String): T =
    Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
        .create(T::class.java)
