/*
 * Builds a Retrofit DeviceRegisterApi on the first getService call. Its OkHttp client adds header,
 * logging, error and base interceptors, a shared cookie jar and 15-second timeouts. The base URL
 * comes from the constructor's hostType together with the configured environment. Every setting,
 * including the token header and the log level, is read once when the lazy value is built and is
 * kept for this instance's life.
 */
package app.network

import app.config.CookieHolder
import app.net.interceptor.HeaderInterceptor
import com.google.gson.Gson
import com.talrevo.base.YSky
import com.talrevo.base.data.YConfig
import com.talrevo.base.yapi.ErrorzInterceptor
import com.blankj.utilcode.util.ObjectUtils
import com.talrevo.base.yuts.YMmkvUtils
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class RetrofitClient(hostType: Int) : XBaseRetrofitClient() {
    /**
     * 业务
     */
    private val service: Lazy<DeviceRegisterApi> = lazy {
        val retrofitBuilder = Retrofit.Builder()
        val builder = OkHttpClient.Builder()
        val logging = HttpLoggingInterceptor()
        // When the stored debug flag is set, BODY logs full request and response payloads;
        // otherwise BASIC logs only the request and response lines.
        if (YMmkvUtils.getBoolean("app_is_log_debug", false)) {
            logging.level = HttpLoggingInterceptor.Level.BODY
        } else {
            logging.level = HttpLoggingInterceptor.Level.BASIC
        }
        val headers = HashMap<String, String>()
        // The token header is added only if a user id exists when the service is first built, and
        // this map is not refilled afterwards.
        if (!ObjectUtils.isEmpty(YSky.getUserId())) {
            headers["token"] = YSky.getUserId()
        }
        builder.addInterceptor(HeaderInterceptor(headers))
            .addInterceptor(logging)
            .addInterceptor(ErrorzInterceptor())
            .addInterceptor(baseInterceptor)
            .connectTimeout(15L, TimeUnit.SECONDS)
            .readTimeout(15L, TimeUnit.SECONDS)
        builder.cookieJar(CookieHolder.cookieJar)
        retrofitBuilder.client(builder.build())
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(Gson()))
        // hostType 2: API server, 7: log server; the configured env picks the deployment
        val url = when (hostType) {
            // For example, hostType 2 with env 2 selects the dev API host on port 8443, while any
            // other hostType or env yields an empty string.
            2 -> when (YConfig.getInstance().getEnv()) {
                1 -> "https://app.service.example"
                2 -> "https://api-dev.devhost.example:8443"
                3 -> "https://alt.service.example"
                4 -> "https://app.service.example"
                else -> ""
            }
            7 -> when (YConfig.getInstance().getEnv()) {
                1 -> "https://applog.service.example/"
                2 -> "https://t-app-log.devhost.example/"
                3 -> "https://applog.baidu/"
                4 -> "https://adlog-dev.devhost.example:8443/"
                else -> ""
            }
            else -> ""
        }
        retrofitBuilder.baseUrl(ApiUrls.local(url))
        return@lazy retrofitBuilder.build().create(DeviceRegisterApi::class.java)
    }

    fun getService(): DeviceRegisterApi {
        return service.value

    }
}
