/*
 * Binds a data source and a request body; invoking the object calls updateStatu, which, unlike the
 * other lambdas, takes no headers.
 */
package com.jy.energy.surging.repository.datasource

import dialog.placeholder.MainRequestBody
import com.jy.energy.surging.bean.UpdateBean
import com.jy.energy.surging.bean.base.ResultData

class GetUpdateStatuLambda(val remoteDataSource: RemoteDataSource, val body: MainRequestBody) {
    suspend operator fun invoke(): ResultData<UpdateBean> = remoteDataSource.updateStatu(body)
}
