package app.time.fetch

import com.jy.energy.surging.bean.base.ResultData

/**
 * 执行请求，抛出的异常转为 ResultData.Error
 */
suspend fun <T> safeCall(call: suspend () -> ResultData<T>): ResultData<T> {
    return try {
        call()
    } catch (e: Exception) {
        ResultData.Error(e)
    }
}
