package com.talrevo.base

import android.content.Context
import app.device.DeviceIdCallback
import app.device.StringIdentityLambda
import com.talrevo.base.data.YConfig
import com.talrevo.base.data.YDetailHelper
import com.talrevo.base.ext.XCallback
import com.talrevo.base.ext.initDeviceId
import com.talrevo.base.mode.YAdInfos
import com.talrevo.base.mode.YBean
import com.talrevo.base.ybase.JuliangAnalytics
import org.json.JSONObject

/**
 * SDK 对外入口
 */
object YSky {

    /**
     * 隐藏字符串的解码（没有可用的解码器，原样返回）
     */
    @JvmStatic
    fun decode(value: String?): String? {
        return if (value == null) null else com.talrevo.base.ext.decode(value)
    }

    /**
     * 设备激活：取设备指纹后进行设备注册，结果交给 callback
     */
    @JvmStatic
    fun deviceYActive(callback: XCallback) {
        initDeviceId(DeviceIdCallback(callback), StringIdentityLambda)
    }

    @JvmStatic
    fun findXBeanByPositionId(positionId: String?): YBean? {
        return YDetailHelper.findXBeanByPositionId(positionId)
    }

    /** 广告计划 id（归因结果 aid） */
    @JvmStatic
    fun getAdPlan(): String = YConfig.instance.getAdPlay()

    @JvmStatic
    fun getAppSource(): String = YConfig.instance.getAppSource()

    /** 渠道 */
    @JvmStatic
    fun getCnl(): String = YConfig.instance.getChannel()

    /** 设备指纹 id */
    @JvmStatic
    fun getFingerprint(): String = YConfig.instance.getFigerprint()

    @JvmStatic
    fun getOaid(): String = YConfig.instance.getOAID()

    /** 包名 */
    @JvmStatic
    fun getPkg(): String = YConfig.instance.getPackage()

    /** 设备注册 id（fid） */
    @JvmStatic
    fun getRegisterId(): String = YConfig.instance.getRegisterId()

    /** 数盟 id */
    @JvmStatic
    fun getSMId(): String = YConfig.instance.getSMId()

    @JvmStatic
    fun getUserId(): String = YConfig.instance.getUserId()

    @JvmStatic
    fun getVersion(): String = YConfig.instance.getVersion()

    /**
     * 应用的版本名
     */
    @JvmStatic
    fun getSDK_Version(context: Context): String {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 是否展示（开关 isshow_sum_switch）
     */
    @JvmStatic
    fun getYIsShow(): Boolean = YConfig.instance.getIsShow()

    /**
     * 上报广告展示成功
     */
    @JvmStatic
    fun trackAdShowSuccess(info: YAdInfos) {
        val json = JSONObject()
        json.putOpt("ad_sdk", 0)
        json.putOpt("ad_platform", info.getNetworkFirmId())
        json.putOpt("ad_id", info.getLuckId())
        json.putOpt("ad_type", info.getLuckTypeId().name)
        json.putOpt("ad_page", info.getJavaClass())
        json.putOpt("ad_placement_name", info.getAd_placement_name())
        json.putOpt("ad_placement_id", info.getNetworkPlacementId())
        json.putOpt("ad_physical_id", info.getLuckId())
        json.putOpt("ad_ecpm", info.getEcpm())
        JuliangAnalytics.ad_show_success(json)
    }
}
