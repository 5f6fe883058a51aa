package com.caltetra.liiga.core.network.apis

import com.google.gson.Gson
import com.caltetra.liiga.models.LiigaVideo
import com.caltetra.liiga.models.NewsArticle
import com.caltetra.liiga.models.NewsTopic
import io.reactivex.rxjava3.core.Flowable
import okhttp3.OkHttpClient
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url

/**
 * The news files: a topics file and a videos file per feed, named by the team configuration
 * (e.g. "HPK.json"), and one file per article, reached by the URL its topic carries.
 */
interface NewsApi {

    @GET("{file}")
    fun getNewsTopics(@Path("file") topicsFile: String): Flowable<List<NewsTopic>>

    @GET
    fun getNewsArticle(@Url articleUrl: String): Flowable<NewsArticle>

    @GET("{file}")
    fun getVideo(@Path("file") videosFile: String): Flowable<List<LiigaVideo>>

    companion object ApiBuilder {
        val BASE_URL: String
            get() = "$backendHost/news/"

        fun build(okHttpClient: OkHttpClient, gson: Gson, baseUrl: String = BASE_URL): NewsApi =
            buildRetrofitApi(okHttpClient, gson, baseUrl)
    }
}
