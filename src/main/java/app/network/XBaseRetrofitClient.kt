package app.network

import app.net.interceptor.BaseRetrofitClient

/**
 * 设备注册等 SDK 接口的 RetrofitClient 基类，与 app.net.interceptor.BaseRetrofitClient 相同
 */
open class XBaseRetrofitClient : BaseRetrofitClient()
