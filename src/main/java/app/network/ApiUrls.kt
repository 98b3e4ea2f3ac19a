package app.network

import com.talrevo.base.data.YConfig
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * 接口地址
 */
object ApiUrls {

    /**
     * 本机服务地址的系统属性，如 -Dapp.server.url=http://127.0.0.1:8080 ：
     * 设置后所有接口地址（含服务器时间）的协议、主机和端口都换成它，路径不变；不设置则用代码中的地址
     */
    const val SERVER_URL_PROPERTY = "app.server.url"

    /**
     * hostType 7：日志（埋点）服务；按配置的环境选择
     */
    @JvmStatic
    fun getBaseUrl(hostType: Int): String {
        // Any other hostType or environment gives "". local returns that unchanged because it does
        // not parse as a URL.
        val url = when (hostType) {
            7 -> when (YConfig.instance.getEnv()) {
                1 -> "https://applog.service.example/"
                2 -> "https://t-app-log.devhost.example/"
                3 -> "https://applog.baidu/"
                4 -> "https://adlog-dev.devhost.example:8443/"
                else -> ""
            }
            else -> ""
        }
        return local(url)
    }

    /**
     * 设置了 app.server.url 时把地址指向本机服务，否则原样返回
     */
    @JvmStatic
    fun local(url: String): String {
        // With no port in the property, the scheme default is used, e.g. 80 for http. Path and
        // query always come from url.
        val server = System.getProperty(SERVER_URL_PROPERTY)?.toHttpUrlOrNull() ?: return url
        val target = url.toHttpUrlOrNull() ?: return url
        return target.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build().toString()
    }
}
