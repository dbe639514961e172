/*
 * Builds the lazily created Retrofit service, whose OkHttp interceptor rewrites every request just
 * before it is sent. Defines check(), which the repositories apply to every answer.
 */
package com.priretro.mvvm.network

import com.aleyn.mvvm.network.ResponseThrowable
import com.aleyn.mvvm.utils.SPreference
import com.blankj.utilcode.util.Utils
import com.fenbevel.app.R
import com.priretro.mvvm.app.base.BaseResult
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one Retrofit service. The backend address is the preference "base_url" (default: the string
 * resource base_url), read for every request, so it can be pointed elsewhere at any time.
 */
object RetrofitClient {

    val service: ApiService by lazy {
        // Each request keeps its own path and query but takes the scheme, host and port of the
        // current base_url. For example, a saved base on host b, port 8080 sends api/login to
        // b:8080. The token is read anew and added only when non-empty.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val base = HttpUrl.get(baseUrl())
            val token by SPreference("token", "")
            val request = chain.request()
            val url = request.url().newBuilder()
                .scheme(base.scheme()).host(base.host()).port(base.port()).build()
            val builder = request.newBuilder().url(url)
            if (token.isNotEmpty()) builder.header("token", token)
            chain.proceed(builder.build())
        }.build()
        // Retrofit's own base is read once, on first use of service. Later preference changes
        // reach requests only through the interceptor.
        Retrofit.Builder().baseUrl(baseUrl()).client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(ApiService::class.java)
    }

    fun baseUrl(): String {
        val baseUrl by SPreference("base_url", Utils.getApp().getString(R.string.base_url))
        return baseUrl
    }
}

/** Passes a successful answer through; any other code becomes a ResponseThrowable. */
fun <T> BaseResult<T>.check(): BaseResult<T> {
    // errMsg comes from Java and may be null, so it falls back to an empty message. A code of 200
    // passes even when data is null.
    if (code != 200) throw ResponseThrowable(code, errMsg ?: "")
    return this
}
