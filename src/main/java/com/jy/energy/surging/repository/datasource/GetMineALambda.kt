/*
 * Binds a data source, headers and a request body; invoking the object calls requestMineA with
 * them and returns its list result.
 */
package com.jy.energy.surging.repository.datasource

import com.jy.energy.surging.bean.GetMineAResponse
import dialog.placeholder.HeaderRequestBody
import com.jy.energy.surging.bean.base.ResultData

class GetMineALambda(val remoteDataSource: RemoteDataSource, val headers: Map<String, Any>,val bean: HeaderRequestBody) {
    suspend operator fun invoke(): ResultData<ArrayList<GetMineAResponse>> = remoteDataSource.requestMineA(headers, bean)

}
