/*
 * Builds one Retrofit client when init() is called and hands it out through getRetrofitManager(),
 * which returns null until then. The base URL comes from API_BASE_URL, first as a JVM system
 * property and otherwise from the application's meta-data, and responses are converted by
 * ApiGsonConverterFactory.
 */
package qncx.external.common.network

import android.content.pm.PackageManager
import qncx.external.common.Global
import qncx.external.common.network.response.ApiGsonConverterFactory
import retrofit2.Retrofit

/**
 * Holds the app's Retrofit client. The backend's base URL comes from the setting API_BASE_URL:
 * a JVM system property first, else the manifest's application meta-data.
 */
class RetrofitManager private constructor(val retrofit: Retrofit) {

    companion object {
        const val BASE_URL_SETTING = "API_BASE_URL"

        /**
         * Volatile, so a manager set by init() on one thread is seen by readers on others; calling
         * init() again replaces it.
         */
        @Volatile
        private var manager: RetrofitManager? = null

        @JvmStatic
        fun init() {
            // Retrofit's baseUrl throws IllegalArgumentException for a URL whose path doesn't end
            // in a slash, so a bad setting fails here.
            val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl())
                .addConverterFactory(ApiGsonConverterFactory.create())
                .build()
            manager = RetrofitManager(retrofit)
        }

        @JvmStatic
        fun getRetrofitManager(): RetrofitManager? = manager

        private fun baseUrl(): String {
            val app = Global.application
            // The system property wins when set; otherwise a missing meta-data bundle or key
            // throws, the key through the !!.
            return System.getProperty(BASE_URL_SETTING) ?: app.packageManager
                .getApplicationInfo(app.packageName, PackageManager.GET_META_DATA).metaData.getString(BASE_URL_SETTING)!!
        }
    }
}
