package app.inject

import android.content.Context
import android.os.Handler
import android.os.Looper
import api.AccountApi
import api.ApiService
import app.common.DeviceUtils
import app.common.UserUtil
import app.network3.SessionAuthInterceptor
import app.settings.ServerConfig
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the HTTP client and the Retrofit services. One client serves both services, so every
 * request carries SessionAuthInterceptor's headers and a 401 logs the session out.
 */
class NetworkModule {

    fun provideClientHeader(): String = DeviceUtils.getConfigKey()

    fun provideVersionHeader(): String = DeviceUtils.getVersionCode().toString()

    fun provideDeviceHeader(): String = DeviceUtils.getDeviceId()

    // The app holds no separate haul secrets: the v5 header carries the client key and the v2
    // header the version, as provided above.
    fun provideOkHttpClient(
        context: Context, clientHeader: String, versionHeader: String, deviceHeader: String, sessionManager: UserUtil
    ): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .addInterceptor(
            SessionAuthInterceptor(
                context, deviceHeader, false, System.currentTimeMillis(), versionHeader, clientHeader, sessionManager
            )
        )
        .build()

    fun provideRetrofit(context: Context, okHttpClient: OkHttpClient): Retrofit = retrofit(okHttpClient)

    fun provideApiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)

    fun provideAlternateRetrofit(context: Context, okHttpClient: OkHttpClient): Retrofit = retrofit(okHttpClient)

    fun provideAlternateApiService(retrofit: Retrofit): AccountApi = retrofit.create(AccountApi::class.java)

    /**
     * Base URL from ServerConfig (pref base_server_endpoint); callbacks run on the main thread, as on
     * a device. The endpoint is read again for each request, so a change made after this Retrofit
     * was built (a new cluster, or a test pointing the app at its backend) applies at once.
     */
    private fun retrofit(okHttpClient: OkHttpClient): Retrofit {
        val mainHandler = Handler(Looper.getMainLooper())
        val builtUrl = ServerConfig.getInstance().getBaseServerEndpoint()
        val rebase = Interceptor { chain ->
            val request = chain.request()
            val url = request.url.toString()
            val current = ServerConfig.getInstance().getBaseServerEndpoint()
            chain.proceed(
                if (current == builtUrl || !url.startsWith(builtUrl)) request
                else request.newBuilder().url(current + url.removePrefix(builtUrl)).build()
            )
        }
        return Retrofit.Builder()
            .baseUrl(builtUrl)
            .client(okHttpClient.newBuilder().apply { interceptors().add(0, rebase) }.build())
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(Executor { mainHandler.post(it) })
            .build()
    }
}
