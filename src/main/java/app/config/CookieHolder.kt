package app.config

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * 网络请求共用的 Cookie 存储（内存中，按域名保存，过期的不再发送）
 */
class CookieHolder private constructor() {

    /**
     * Keyed by the exact host. Only cookies saved from the same host are ever candidates for a
     * request.
     */
    private val store = HashMap<String, MutableList<Cookie>>()

    val cookieJar: CookieJar = object : CookieJar {
        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
            // OkHttp may save and load from several threads, so every access holds the store's
            // lock.
            synchronized(store) {
                val list = store.getOrPut(url.host) { ArrayList() }
                // 同名 Cookie 以新的为准
                list.removeAll { old -> cookies.any { it.name == old.name && it.path == old.path } }
                list.addAll(cookies)
            }
        }

        override fun loadForRequest(url: HttpUrl): List<Cookie> {
            synchronized(store) {
                val list = store[url.host] ?: return emptyList()
                val now = System.currentTimeMillis()
                // Expired cookies are pruned when a request reads them, not when they are saved.
                list.removeAll { it.expiresAt < now }
                return list.filter { it.matches(url) }
            }
        }
    }

    companion object {
        val instance: CookieHolder by lazy { CookieHolder() }

        val cookieJar: CookieJar
            get() = instance.cookieJar
    }
}
