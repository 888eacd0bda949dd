/*
 * Builds one Retrofit instance on first use and hands the same one back on every later call, so
 * all API interfaces share it. Requests made through it pass a body-level logging interceptor and
 * then one that adds a "token" header read from stored preferences. Its JSON converter uses the
 * shared lenient Gson.
 */
package com.dallelin.touristguide.api

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.telvotia.hlhexpressdriver.utils.PreferenceSingleton
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient {
    companion object {
        private const val BASE_URL = "http://203.0.113.10:4168/"

        /**
         * Null until the first getApiClient call; after that it is reused, and later calls never
         * rebuild it.
         */
        private var retrofit: Retrofit? = null

        /**
         * Lenient parsing lets Gson accept some JSON that strict parsing rejects, such as unquoted
         * names.
         */
        val gson: Gson =
            GsonBuilder()
                .setLenient()
                .create()

        /**
         * A fresh OkHttpClient is built on each call, but only the one from the first call ends up
         * attached, because the null check below skips building afterwards.
         */
        fun getApiClient(): Retrofit {
            val interceptor = HttpLoggingInterceptor()
            // BODY level logs request and response lines, headers and bodies.
            interceptor.level = HttpLoggingInterceptor.Level.BODY

            val client: OkHttpClient = OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .addInterceptor { chain ->
                    val request = chain.request()
                    val newRequest: Request.Builder = request.newBuilder()
                    // The token is read when each request is sent, not when the client is built,
                    // so a token saved later still goes out.
                    newRequest.addHeader("token", PreferenceSingleton.getInstance().get("AUTH_TOKEN").toString())
                    chain.proceed(newRequest.build())
                }
                .build()

            if (retrofit == null) {
                retrofit = Retrofit.Builder()
                    // The system property touristguide.baseUrl points the app at another server (runs and tests here)
                    .baseUrl(System.getProperty("touristguide.baseUrl", BASE_URL))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
            }

            return retrofit!!
        }
    }
}
