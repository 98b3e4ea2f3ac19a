/*
 * Binds a data source, headers and a UseDayRequest; invoking the object calls requestToken, the
 * same call SplashRepository runs inside safeCall.
 */
package com.jy.energy.surging.repository.datasource

import com.jy.energy.surging.bean.UseDayBean
import dialog.placeholder.UseDayRequest
import com.jy.energy.surging.bean.base.ResultData

class GetTokenLambda(val remoteDataSource: RemoteDataSource, val headers: Map<String, Any>, val body: UseDayRequest) {
    suspend operator fun invoke(): ResultData<UseDayBean> = remoteDataSource.requestToken(headers, body)
}
