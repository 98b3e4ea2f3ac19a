/*
 * Builds a Retrofit ApiService on first request, with its base URL chosen by the constructor's
 * host type. The lazy block creates an OkHttp client with fixed header values, basic logging, the
 * base class's interceptor, five-second connect and read timeouts, and the shared cookie jar. It
 * then wraps that client in Retrofit with Gson conversion. Each RetrofitClient instance builds its
 * own client and service.
 */
package app.net.interceptor

import android.os.Build
import app.network.ApiUrls
import app.config.CookieHolder
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils

class RetrofitClient(hostType: Int) : BaseRetrofitClient() {

    private val service: Lazy<ApiService> = lazy {
        run {
            OkHttpClient.Builder().run {
                val headers: MutableMap<String, Any> = HashMap()
                headers["brand"] = Build.MANUFACTURER.lowercase()
                // reqtime is read once, when this lazy block runs, and not again for each request.
                headers["reqtime"] = System.currentTimeMillis()
                headers["reqAppSource"] = "hy_nlpp"
                // Dots are stripped and the rest is parsed, so "1.2.3" becomes 123; any other
                // non-digit character makes toInt throw.
                headers["appver"] =
                    AppUtils.getAppVersionName().replace(".", "").toInt()
                headers["reqimei"] = ""
                headers["channel"] =
                    SPUtils.getInstance().getString("channel", "")
                addInterceptor(HeaderInterceptor(headers))
                addInterceptor(
                    HttpLoggingInterceptor().apply {
                        level = HttpLoggingInterceptor.Level.BASIC
                    }
                )
                // OkHttp runs application interceptors in the order they are added, so the header
                // interceptor acts before the logging interceptor sees the request.
                addInterceptor(baseInterceptor)
                connectTimeout(5, TimeUnit.SECONDS)
                readTimeout(5, TimeUnit.SECONDS)
                CookieHolder.instance.run {
                    cookieJar(cookieJar)
                }
                val okHttpClient = build()
                Retrofit.Builder().run {
                    client(okHttpClient)
                    addConverterFactory(GsonConverterFactory.create(Gson()))
                    // An unknown host type leaves host unset, so reading it throws
                    lateinit var host: String
                    when (hostType) {
                        1 -> host = "http://203.0.113.10:8081/"
                        2 -> host = "https://app-api.service.example/"
                        3 -> host = "https://app-log.service.example/"
                    }
                    baseUrl(ApiUrls.local(host))
                    build()
                }.create(ApiService::class.java)
            }
        }
    }

    /**
     * The first call triggers the lazy build, and later calls return the same ApiService.
     */
    fun getService(): ApiService {
        return service.value
    }
}
