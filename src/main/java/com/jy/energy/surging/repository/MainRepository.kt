package com.jy.energy.surging.repository

import app.time.fetch.safeCall
import com.jy.energy.surging.repository.datasource.GetALambda
import com.jy.energy.surging.repository.datasource.GetMineALambda
import com.jy.energy.surging.repository.datasource.GetUpdateStatuLambda
import com.jy.energy.surging.repository.datasource.RemoteDataSource
import dialog.placeholder.HeaderRequestBody
import dialog.placeholder.MainRequestBody

/**
 * 首页数据：渠道配置（getA）、悬浮列表、更新状态
 */
class MainRepository(private val remoteDataSource: RemoteDataSource) {

    /**
     * The lambda is built and invoked inside safeCall, so any exception it throws is handled
     * there, not by the caller.
     */
    suspend fun getToken(headers: Map<String, Any>) = safeCall { GetALambda(remoteDataSource, headers)() }

    suspend fun getFloat(headers: Map<String, Any>, body: HeaderRequestBody) =
        safeCall { GetMineALambda(remoteDataSource, headers, body)() }

    suspend fun getUpdate(body: MainRequestBody) = safeCall { GetUpdateStatuLambda(remoteDataSource, body)() }
}
