/*
 * Provides the networking objects for the singleton component: a Gson-backed Retrofit over one
 * OkHttpClient, the AppService created from it, and a ViewPump carrying the Calligraphy font
 * interceptor. Gson feeds the converter factory, the logging interceptor feeds the client, and the
 * client and converter feed Retrofit, which builds AppService.
 */
package com.caldadex.caldadexDriver.hilt

import android.content.Context
import com.caldadex.caldadexDriver.BuildConfig
import com.caldadex.caldadexDriver.Constants
import com.caldadex.caldadexDriver.api.AppService
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * Unscoped, so each injection point gets a new Gson instance.
     */
    @Provides
    fun gson(): Gson = Gson()

    /**
     * Debug builds log full request and response bodies, and other builds log nothing.
     */
    @Provides
    fun httpLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(
            if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        )

    @Provides
    @Singleton
    fun okHttpClient(interceptor: HttpLoggingInterceptor, @ApplicationContext context: Context): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                // The token is read from Hawk on every request, so a token stored after the client
                // was built is still sent. With no stored token, the request goes out without the
                // header.
                Hawk.get<String?>(Constants.HawkData.TOKEN)?.let {
                    request.addHeader("Authorization", "Bearer $it")
                }
                // This interceptor is added before the logging one, and OkHttp runs application
                // interceptors in the order added.
                chain.proceed(request.build())
            }
            .addInterceptor(interceptor)
            .build()

    @Provides
    fun gsonConverterFactory(gson: Gson): GsonConverterFactory = GsonConverterFactory.create(gson)

    @Provides
    @Singleton
    fun getRetrofit(okHttpClient: OkHttpClient, gsonConverterFactory: GsonConverterFactory): Retrofit =
        Retrofit.Builder()
            .baseUrl(System.getProperty("caldadex.api.url") ?: Constants.BASE_API_URL)
            .client(okHttpClient)
            .addConverterFactory(gsonConverterFactory)
            .build()

    @Provides
    @Singleton
    fun provideFreeAppService(secondRetrofit: Retrofit): AppService =
        secondRetrofit.create(AppService::class.java)

    @Provides
    fun provideCalligraphyDefaultConfig(): ViewPump =
        ViewPump.builder()
            .addInterceptor(CalligraphyInterceptor(CalligraphyConfig.Builder().build()))
            .build()
}
