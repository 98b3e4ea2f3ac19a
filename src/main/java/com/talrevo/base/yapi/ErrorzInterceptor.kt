package com.talrevo.base.yapi

import com.blankj.utilcode.util.LogUtils
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * 记录请求失败：连接异常和非 2xx 的 HTTP 返回都写入日志，响应与异常原样交给调用方
 */
class ErrorzInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            LogUtils.e("请求失败 ${request.url} : $e")
            throw e
        }
        if (!response.isSuccessful) {
            LogUtils.e("请求出错 ${request.url} : ${response.code} ${response.message}")
        }
        return response
    }
}
