package app.net.interceptor

import com.blankj.utilcode.util.LogUtils
import okhttp3.Interceptor

/**
 * RetrofitClient 的基类：提供公共拦截器
 */
open class BaseRetrofitClient {

    /**
     * 记录每个请求的方法、地址、返回码和耗时
     */
    val baseInterceptor = Interceptor { chain ->
        val request = chain.request()
        // The time covers the rest of the chain and the network. If proceed throws, nothing is
        // logged and the exception passes on.
        val start = System.currentTimeMillis()
        val response = chain.proceed(request)
        LogUtils.d("${request.method} ${request.url} -> ${response.code} (${System.currentTimeMillis() - start}ms)")
        response
    }
}
