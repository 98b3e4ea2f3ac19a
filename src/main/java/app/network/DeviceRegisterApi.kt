package app.network

import com.talrevo.base.data.TokenBean
import com.talrevo.base.yapi.YApiResult
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * SDK 接口：设备注册、归因、开关配置、token、埋点标签
 */
interface DeviceRegisterApi {

    /**
     * 设备注册，返回注册信息（含 fid）
     */
    @POST("device/register")
    suspend fun register(@Body map: Map<String, @JvmSuppressWildcards Any?>): YApiResult<Any>

    /**
     * 归因上报，返回广告计划信息
     */
    @POST("device/track/register")
    suspend fun trackRegister(@Body map: Map<String, @JvmSuppressWildcards Any?>): YApiResult<AdPlayData>

    /**
     * 开关配置（data 为加密的 JSON 字符串）
     */
    @POST("config/switch")
    suspend fun getSwitch(@Body map: Map<String, @JvmSuppressWildcards Any>): YApiResult<Any>

    /**
     * data holds the token as a TokenBean.
     */
    @POST("config/token")
    suspend fun getToken(@Body map: Map<String, @JvmSuppressWildcards Any>): YApiResult<TokenBean>

    /**
     * data is untyped, so the caller converts it. Unlike register and trackRegister, body values
     * here must be non-null.
     */
    @POST("track/tags")
    suspend fun getTrackTags(@Body map: Map<String, @JvmSuppressWildcards Any>): YApiResult<Any>
}
