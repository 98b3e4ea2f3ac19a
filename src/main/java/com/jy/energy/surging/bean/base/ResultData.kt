package com.jy.energy.surging.bean.base

/**
 * 接口请求结果：成功时带数据（可为空），失败时带异常
 */
abstract class ResultData<out T> {

    /**
     * Success can carry null data, so callers must handle Success(null).
     */
    data class Success<out T>(val data: T?) : ResultData<T>()

    data class Error(val exception: Exception) : ResultData<Nothing>()
}
