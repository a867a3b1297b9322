package qncx.external.common.network

import android.content.pm.PackageManager
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import qncx.external.common.Global
import qncx.external.common.network.response.ApiGsonConverterFactory
import retrofit2.Retrofit

/**
 * Holds the app's Retrofit client. The backend's base URL comes from the setting API_BASE_URL:
 * a JVM system property first, else the manifest's application meta-data, else this machine.
 */
class RetrofitManager private constructor(val retrofit: Retrofit) {

    companion object {
        const val BASE_URL_SETTING = "API_BASE_URL"
        private const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"

        @Volatile
        private var manager: RetrofitManager? = null

        @JvmStatic
        fun init() {
            val client = OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build()
            val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(client)
                .addConverterFactory(ApiGsonConverterFactory.create())
                .build()
            manager = RetrofitManager(retrofit)
        }

        @JvmStatic
        fun getRetrofitManager(): RetrofitManager? = manager

        private fun baseUrl(): String {
            System.getProperty(BASE_URL_SETTING)?.takeIf { it.isNotBlank() }?.let { return it }
            val fromManifest = try {
                val app = Global.application
                app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
                    .metaData?.getString(BASE_URL_SETTING)
            } catch (e: Exception) {
                null
            }
            return fromManifest?.takeIf { it.isNotBlank() } ?: DEFAULT_BASE_URL
        }
    }
}
