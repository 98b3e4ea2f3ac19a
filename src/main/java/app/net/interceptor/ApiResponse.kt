package app.net.interceptor

/**
 * 应用接口的统一返回：code 200 为成功
 */
class ApiResponse<T>(
    val code: Int,
    val message: String?,
    val data: T?
)
