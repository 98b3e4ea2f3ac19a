package app.net.interceptor

import com.jy.energy.surging.bean.ChannelResponse
import com.jy.energy.surging.bean.GetMineAResponse
import com.jy.energy.surging.bean.HmlAgreeConfig
import com.jy.energy.surging.bean.UpdateBean
import com.jy.energy.surging.bean.UseDayBean
import dialog.placeholder.HeaderRequestBody
import dialog.placeholder.MainRequestBody
import dialog.placeholder.UseDayRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * 应用接口
 */
interface ApiService {

    /**
     * 用户协议、隐私协议地址
     */
    @GET("app/agreement/list")
    suspend fun fetchAgreementList(): ApiResponse<List<HmlAgreeConfig?>>

    /**
     * 渠道配置
     */
    @GET("app/channel/config")
    suspend fun getA(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>): ApiResponse<ChannelResponse>

    /**
     * 悬浮列表
     */
    @POST("app/float/list")
    suspend fun getMineA(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @Body body: HeaderRequestBody
    ): ApiResponse<ArrayList<GetMineAResponse>>

    /**
     * 启动页 token（使用天数）
     */
    @POST("app/token/useday")
    suspend fun getToken(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @Body body: UseDayRequest
    ): ApiResponse<UseDayBean>

    /**
     * 更新状态
     */
    @POST("app/update/status")
    suspend fun updateStatu(@Body body: MainRequestBody): ApiResponse<UpdateBean>
}
