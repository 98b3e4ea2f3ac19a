package com.jy.energy.surging.repository.datasource

import app.net.interceptor.ApiResponse
import app.net.interceptor.RetrofitClient
import com.jy.energy.surging.bean.ChannelResponse
import com.jy.energy.surging.bean.GetMineAResponse
import com.jy.energy.surging.bean.UpdateBean
import com.jy.energy.surging.bean.UseDayBean
import com.jy.energy.surging.bean.base.ResultData
import dialog.placeholder.HeaderRequestBody
import dialog.placeholder.MainRequestBody
import dialog.placeholder.UseDayRequest
import java.io.IOException

/**
 * 远程数据源：调用应用接口（RetrofitClient(2)），code 200 为成功，其它为失败
 */
class RemoteDataSource {

    /**
     * A getter, not a stored value: each request builds a new RetrofitClient(2) and gets its
     * service again, so nothing is cached.
     */
    private val service get() = RetrofitClient(2).getService()

    suspend fun requestA(headers: Map<String, Any>): ResultData<ChannelResponse> =
        executeResponse(service.getA(headers))

    suspend fun requestMineA(headers: Map<String, Any>, bean: HeaderRequestBody): ResultData<ArrayList<GetMineAResponse>> =
        executeResponse(service.getMineA(headers, bean))

    suspend fun requestToken(headers: Map<String, Any>, body: UseDayRequest): ResultData<UseDayBean> =
        executeResponse(service.getToken(headers, body))

    suspend fun updateStatu(body: MainRequestBody): ResultData<UpdateBean> =
        executeResponse(service.updateStatu(body))

    /**
     * Only code 200 is success, and its data passes through even if null. Any other code becomes
     * an IOException whose message is the code and the message, e.g. "500 busy".
     */
    private fun <T> executeResponse(response: ApiResponse<T>): ResultData<T> =
        if (response.code == 200) {
            ResultData.Success(response.data)
        } else {
            ResultData.Error(IOException("${response.code} ${response.message}"))
        }
}
