/*
 * Binds a data source and fixed headers; invoking the object like a function calls requestA with
 * them.
 */
package com.jy.energy.surging.repository.datasource

import com.jy.energy.surging.bean.ChannelResponse
import com.jy.energy.surging.bean.base.ResultData

class GetALambda(val remoteDataSource: RemoteDataSource, val headers: Map<String, Any>) {
    suspend operator fun invoke(): ResultData<ChannelResponse> = remoteDataSource.requestA(headers)
}
