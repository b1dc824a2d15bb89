/*
 * Builds the network stack in dependency order, with each piece a singleton. First comes one
 * OkHttpClient with logging and timeouts. A Retrofit instance then uses that client and Gson, and
 * the ApiService proxy is generated from that Retrofit.
 */
package com.quaronor.data.di

import com.quaronor.data.ApiService
import com.quaronor.data.config.AppConfig
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object NetworkModule {

    @Provides
    @Singleton
    fun provideOkHttp(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        val interceptor = HttpLoggingInterceptor()
        // BASIC logs only the request and response lines, not headers or bodies.
        interceptor.level = HttpLoggingInterceptor.Level.BASIC
        builder.addInterceptor(interceptor)
        // All three timeouts are read as seconds, with their values taken from AppConfig.Network.
        builder.connectTimeout(AppConfig.Network.CONNECT_TIMEOUT, TimeUnit.SECONDS)
        builder.readTimeout(AppConfig.Network.READ_TIMEOUT, TimeUnit.SECONDS)
        builder.writeTimeout(AppConfig.Network.WRITE_TIMEOUT, TimeUnit.SECONDS)
        return builder.build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(client: OkHttpClient): Retrofit {
        // Retrofit requires the base URL to end with a slash, or build throws.
        return Retrofit.Builder()
            .baseUrl(AppConfig.Server.BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)
}
