package com.talrevo.base.data

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.Log
import app.sdk.core.ThinkingHolder
import app.sdk.core.device.adPlanCheck
import app.sdk.core.device.trackRegister
import app.network.ApiUrls
import app.sdk.core.oaid.MsaHelper
import app.sdk.core.oaid.OaidHelper
import app.time.fetch.TimeUtils
import cn.juliangdata.android.TDConfig
import cn.juliangdata.android.ThinkingAnalyticsSDK
import com.github.gzuliyujiang.oaid.IGetter
import com.talrevo.base.YSky
import com.talrevo.base.ext.XCallback
import com.talrevo.base.ext.XResult
import com.talrevo.base.ext.decode as extDecode
import com.talrevo.base.ext.getList
import com.talrevo.base.ext.initDeviceId
import com.talrevo.base.mode.YBean
import com.talrevo.base.mode.YConfigs
import com.talrevo.base.mode.YPriceBean
import com.talrevo.base.ybase.JuliangAnalytics
import com.talrevo.base.ybase.YBastApp
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.talrevo.base.yok.YOkCallBack
import com.talrevo.base.yuts.BugLyUtils
import com.talrevo.base.yuts.XDeviceUtil
import com.talrevo.base.yuts.YMmkvUtils
import com.tencent.mmkv.MMKV
import java.io.ObjectStreamException
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * @ClassName YConfig
 * @Description 全局数据的配置
 */
class YConfig private constructor() {
    var isDevice = false
    var isOAid = false


    @Throws(ObjectStreamException::class)
    private fun readResolve(): Any? {
        return instance
    }
    companion object {
        // 对外提供获取单例实例的方法
        @JvmStatic
        val instance: YConfig by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { YConfig() }

        @JvmName("obtainInstance")
        fun getInstance(): YConfig = instance
    }

    fun checkOAIDPermission(context: Context?): Boolean {
        var check = -2
        try {
            val clsID = Class.forName("com.android.id.impl.IdProviderImpl")
            val methods = clsID.declaredMethods
            val lstMethodCheckPermission: MutableList<Method> = ArrayList()
            for (method in methods) {
                if (method.name == "checkSelfOAIDPermission" && method.parameterTypes.size == 1 && method.parameterTypes[0] == Context::class.java) {
                    lstMethodCheckPermission.add(method)
                }
            }

            LogUtils.e("checkOAIDPermission---" + lstMethodCheckPermission.size)
            if (lstMethodCheckPermission.isEmpty()) return true
            //反射调用有参有返回值的方法，context为方法参数，check为获取返回值
            check = lstMethodCheckPermission[0].invoke(
                null,
                context
            ) as Int
        } catch (e: Throwable) {
        }
        return check == 0
    }

    fun decode(value: String?): String? {
        return YSky.decode(value)
    }

    fun exitConfig(): Boolean {
        return if (getAppSource().isNullOrEmpty() || getPackage().isNullOrEmpty() || getChannel().isNullOrEmpty() || getVersion().isNullOrEmpty()) {
            false
        } else {
            true
        }
    }

    fun findXBeanByPositionId(positionId: String): YBean? {
        return YDetailHelper.findXBeanByPositionId(positionId);
    }

    fun getAS(): Boolean {
        return YMmkvUtils.getInt("alld_sum_switch", extDecode("").toInt()) == extDecode("").toInt()
    }

    /**
     * 获取聚合平台的平台Id
     * @return String
     */
    fun getAdPlatformId(): String {
        return YMmkvUtils.getString("platform")
    }

    /**
     * 获取聚合平台的广告位Id
     * @return String
     */
    fun getAdPlay(): String {
        return YMmkvUtils.getString("aid")
    }

    fun getAdXId(): String {
        return YMmkvUtils.getString("adxId")
    }

    /**
     * 获取应用来源
     * @return String
     */
    fun getAppSource(): String {
        return YMmkvUtils.getString("app_source")
    }

    fun getBlackList(): Boolean {
        return YMmkvUtils.getBoolean("blackList", false)
    }

    fun getCInterTime(): Int {
        val key_interval = extDecode(if(getType()==0) "" else "")
        return YMmkvUtils.getInt("jlxkc_inter_time", key_interval.toInt())
    }

    fun getCOff(): MutableList<Int> {
        var value = YMmkvUtils.getString("jlxkc_off_rules")
        if(value.isNullOrEmpty()){
            var key_off = extDecode(if(getType()==0) "" else "")
            return getList(null,key_off)
        }
        return getList("jlxkc_off_rules", null)
    }

    fun getCOn(): MutableList<Int> {
        var value = YMmkvUtils.getString("jlxkc_on_rules")
        if(value.isNullOrEmpty()){
            var key_on = extDecode(if(getType()==0) "" else "")
            return getList(null,key_on)
        }
        return getList("jlxkc_on_rules", null)

    }

    fun getCS(): Boolean {
        return YMmkvUtils.getInt("jlxkc_switch", extDecode("").toInt()) == extDecode("").toInt()
    }

    /**
     * 获取渠道
     * @return String
     */
    fun getChannel(): String {
        return YMmkvUtils.getString("app_channel")
    }

    /**
     * 获取类名
     * @return String
     */
    fun getClazzName(): String {
        return YMmkvUtils.getString("app_clazz_name")
    }

    fun getDMInterTime(): Int {
        return YMmkvUtils.getInt("device_inter_time", extDecode("").toInt())
    }

    fun getDS(): Boolean {
        return YMmkvUtils.getInt("down_switch", extDecode("").toInt()) == extDecode("").toInt()
    }

    fun getDTInterTime(): Int {
        return YMmkvUtils.getInt("desktop_inter_time", extDecode("").toInt())
    }

    fun getDeveManagerNum(): Int {
        return YMmkvUtils.getInt("device_manager_num", extDecode("").toInt())
    }

    /**
     * 获取环境
     * @return int
     */
    fun getEnv(): Int {
        return YMmkvUtils.getInt("app_env", 1)
    }

    /**
     * 拓展字段1
     * @return String
     */
    fun getExt1(): String? {
        return YMmkvUtils.getString("ext1", "")
    }

    /**
     * 拓展字段2
     * @return String
     */
    fun getExt2(): String? {
        return YMmkvUtils.getString("ext2", "")
    }

    /**
     * 拓展字段3
     * @return String
     */
    fun getExt3(): String? {
        return YMmkvUtils.getString("ext3", "")
    }

    fun getFWInterTime(): Int {
        return YMmkvUtils.getInt("float_inter_time", extDecode("").toInt())
    }

    fun getFigerprint(): String {
        return YMmkvUtils.getString("DeviceId", "")
    }

    fun getFirstEcpm(): Double {
        return YMmkvUtils.getDouble("firstEcpm")
    }

    fun getFirstInstallTime(): Long {
        return YMmkvUtils.getLong("keyFirstInstallTime", System.currentTimeMillis())
    }

    /**
     * 获取首页时间控制
     * @return int
     */
    fun getHDelayTime(): Int {
        return YMmkvUtils.getInt("home_delay_time", extDecode("").toInt())
    }

    fun getHInterTime(): Int {
        return YMmkvUtils.getInt("home_inter_time", extDecode("").toInt())
    }

    fun getHRules(): MutableList<Int> {
        var value = YMmkvUtils.getString("home_rules")
        if(value.isNullOrEmpty()){
            var key_rules = extDecode(if(getType()==0) "" else "")
            return getList(null,key_rules)
        }
        return getList("home_rules", null)
    }

    fun getHS(): Boolean {
        return YMmkvUtils.getInt("home_switch", extDecode("").toInt()) == extDecode("").toInt()
    }

    fun getHasTagApp(): Int {
        return YMmkvUtils.getInt("hasTagApp")
    }

    fun getHasTagDesktop(): Int {
        return YMmkvUtils.getInt("hasTagDesktop")
    }

    fun getHasTagDeviceMag(): Int {
        return YMmkvUtils.getInt("hasTagDeviceMag")
    }

    fun getHasTagIcon(): Int {
        return YMmkvUtils.getInt("hasTagIcon")
    }

    fun getHasTagInst(): Int {
        return YMmkvUtils.getInt("hasTagInst")
    }

    fun getHasTagWallpaper(): Int {
        return YMmkvUtils.getInt("hasTagWallpaper")
    }

    fun getIHS(): Boolean {
        return YMmkvUtils.getInt("icon_hide_switch", extDecode("").toInt()) == extDecode("").toInt()
    }

    fun getIInterTime(): Int {
        return YMmkvUtils.getInt("load_inter_time", extDecode("").toInt())
    }

    fun getIOff(): MutableList<Int>  {
        var value = YMmkvUtils.getString("load_off_rules")
        if(value.isNullOrEmpty()){
            var key_rules = extDecode(if(getType()==0) "" else "")
            return getList(null,key_rules)
        }
        return getList("load_off_rules", null)
    }

    fun getIOn(): MutableList<Int>  {
        var value = YMmkvUtils.getString("load_on_rules")
        if(value.isNullOrEmpty()){
            var key_rules = extDecode(if(getType()==0) "" else "")
            return getList(null,key_rules)
        }
        return getList("load_on_rules", null)
    }

    fun getIS(): Boolean {
        return YMmkvUtils.getInt("load_switch", extDecode("").toInt()) == extDecode("").toInt()
    }

    /**
     * 获取Imei,MD5的字符串
     * @return String
     */
    fun getImeiMd5(): String {
        return YMmkvUtils.getString("Imei")
    }

    fun getInAppDownLoaPath(): String {
        return YMmkvUtils.getString("in_app_downloa_path")
    }

    fun getIsMarker(): Int {
        return YMmkvUtils.getInt("isMarker")
    }

    fun getIsShow(): Boolean {
        return YMmkvUtils.getInt("isshow_sum_switch", extDecode("").toInt()) == extDecode("").toInt()
    }

    fun getJhcount(): Int {
        Log.e("dst:","getJhcount ="+ YMmkvUtils.getInt("jh_count", 0) )

        return YMmkvUtils.getInt("jh_count", 0)
    }

    fun getKeyBehaviors(): YPriceBean? {
        return YMmkvUtils.getParcelable("key_behaviors", YPriceBean::class.java)
    }

    fun getKeyDSuccess(): Boolean? {
        return YMmkvUtils.getBoolean("key_down_success")
    }

    fun getKeyDUrl(): String? {
        return YMmkvUtils.getString("key_durl")
    }

    fun getKeyPkg(): String? {
        return YMmkvUtils.getString("key_pkg")
    }

    fun getLightInterTime(): Int {
        return YMmkvUtils.getInt("light_inter_time", extDecode("").toInt())
    }

    fun getLightLoops(): MutableList<Int> {
        var value = YMmkvUtils.getString("light_loops")
        if(value.isNullOrEmpty()){
            var key_loops = extDecode(if(getType()==0) "" else "")
            return getList(null,key_loops)
        }
        return getList("light_loops", null)
    }

    fun getLightSwitch(): Boolean {
        return YMmkvUtils.getInt("light_bs_switch", extDecode("").toInt()) == extDecode("").toInt()
    }

    fun getLightTime(): MutableList<Int> {
        var value = YMmkvUtils.getString("light_time")
        if(value.isNullOrEmpty()){
            var key_loops = extDecode(if(getType()==0) "" else "")
            return getList(null,key_loops)
        }
        return getList("light_time", null)
    }

    fun getLuckId(apName: String?): String? {
        val xBean = YSky.findXBeanByPositionId(apName)
        return xBean?.luckId ?: ""
    }

    fun getNoTagApp(): Int {
        return YMmkvUtils.getInt("noTagApp")
    }

    fun getNoTagDesktop(): Int {
        return YMmkvUtils.getInt("noTagDesktop")
    }

    fun getNoTagDeviceMag(): Int {
        return YMmkvUtils.getInt("noTagDeviceMag")
    }

    fun getNoTagIcon(): Int {
        return YMmkvUtils.getInt("noTagIcon")
    }

    fun getNoTagInst(): Int {
        return YMmkvUtils.getInt("noTagInst")
    }

    fun getNoTagWallpaper(): Int {
        return YMmkvUtils.getInt("noTagWallpaper")
    }

    fun getOAID(): String {
        return YMmkvUtils.getString("rT8gVjhtUHNr2pvVPRmDqQ==")
    }

    /**
     * 获取包名
     * @return String
     */
    fun getPackage(): String {
        return YMmkvUtils.getString("app_package")
    }

    /**
     * 获取平台
     * @return int
     */
    fun getPlatform(): Int {
        return YMmkvUtils.getInt("app_platform")
    }

    fun getRPFirstInterTime(): Int {
        val key_interval_first = extDecode(if(getType()==0) "" else "")
        return YMmkvUtils.getInt("regist_first_time", key_interval_first.toInt())
    }

    fun getRPInterTime(): Int {
        val key_interval = extDecode(if(getType()==0) "" else "")
        return YMmkvUtils.getInt("regist_inter_time", key_interval.toInt())
    }

    fun getRegisterId(): String {
        return YMmkvUtils.getString("fid")
    }

    fun getSMId(): String {
        return YMmkvUtils.getString("mmkv_fingerprint_sm")
    }

    fun getTOTimeout(): Int {
        return YMmkvUtils.getInt("timeout_time", extDecode("").toInt())
    }

    fun getTtArou(): YPriceBean? {
        return YMmkvUtils.getParcelable("key_ttarou", YPriceBean::class.java)
    }

    /**
     * 获取类型
     * @return int
     */
    fun getType(): Int {
        return YMmkvUtils.getInt("app_type")
    }

    /**
     * 获取用户ID
     * @return String
     */
    fun getUserId(): String {
        return YMmkvUtils.getString("app_user_id")
    }

    /**
     * 获取版本
     * @return String
     */
    fun getVersion(): String {
        return YMmkvUtils.getString("app_version")
    }

    /**
     * 是否是会员
     * @return Boolean
     */
    fun getVip(): Boolean {
        return YMmkvUtils.getBoolean("app_user_vip", false)
    }

    fun getWInterTime(): Int {
        return YMmkvUtils.getInt("inter_inter_time", extDecode("").toInt())
    }

    fun getWOff(): MutableList<Int> {
        var value = YMmkvUtils.getString("inter_off_rules")
        if(value.isNullOrEmpty()){
            var key_loops = extDecode(if(getType()==0) "" else "")
            return getList(null,key_loops)
        }
        return getList("inter_off_rules", null)
    }

    fun getWOn(): MutableList<Int> {
        var value = YMmkvUtils.getString("inter_on_rules")
        if(value.isNullOrEmpty()){
            var key_loops = extDecode(if(getType()==0) "" else "")
            return getList(null,key_loops)
        }
        return getList("inter_on_rules", null)
    }

    fun getWPInterTime(): Int {
        val key_interval = extDecode(if(getType()==0) "" else "")
        return YMmkvUtils.getInt("wall_paper_inter_time", key_interval.toInt())
    }

    fun getWPS(): Boolean {
        return YMmkvUtils.getInt("wall_paper_switch", extDecode("").toInt()) == extDecode("").toInt()
    }

    fun getWPSS(): Boolean {
        return YMmkvUtils.getString("wall_paper_sum_switch", extDecode("")) == extDecode("")
    }

    fun getWS(): Boolean {
        return YMmkvUtils.getInt("inter_switch", extDecode("").toInt()) == extDecode("").toInt()
    }

    fun getYChannel(): Int {
        return YMmkvUtils.getInt("key_ischannel", 1)
    }

    fun initAdPlay() {
        if (YMmkvUtils.getLong("key_track_registe_time", 0) == 0L) {
            YMmkvUtils.set("key_track_registe_time", System.currentTimeMillis())
        }
        //注册后72小时内进行上报
        if (!YMmkvUtils.getBoolean("key_is_gy", false) && System.currentTimeMillis() < YMmkvUtils.getLong("key_track_registe_time", 0) + 72 * 60 * 60 * 1000) {
            var bean = XDeviceUtil.getDeviceTrackRegiste()
            CoroutineScope(Dispatchers.Main).launch {
                trackRegister(bean)
            }
        }
    }

    fun initDevice(config: YConfigs, callback: XCallback) {
        LogUtils.d("指纹ID开始初始化")
        initDeviceId( object : XResult {
            override fun result(oaid: String) {
                LogUtils.d("指纹ID开始初始化成功$oaid")
                isDevice = true
                next(config, callback)
            }
        })
    }

    fun initOaid(config: YConfigs, callback: XCallback) {
        if(!StringUtils.isEmpty(YSky.getOaid())){
            LogUtils.d("OAID有缓存=${YSky.getOaid()}")
            isOAid = true
            next(config, callback)
            return
        }
        LogUtils.d("OAID开始初始化")
        try {
            LogUtils.e("证书名称：${YSky.getPkg()}.cert.pem")
            val inputStream = MsaHelper.readCertificate(config.getApplication(), "${YSky.getPkg()}.cert.pem")
            if (!StringUtils.isEmpty(inputStream)){
                var oaidHelper:OaidHelper = OaidHelper.getInstance()
                oaidHelper.getOaid(config.getApplication()){ s ->
                    LogUtils.d("OAID= $s")
                    if(StringUtils.isEmpty(s)){
                        isOAid = true
                        OaidInitializer.start(config.getApplication(),object: IGetter{
                            override fun onOAIDGetComplete(s: String?) {
                                LogUtils.d("OAID初始化成功")
                                YMmkvUtils.set("rT8gVjhtUHNr2pvVPRmDqQ==", s)
                                isOAid = true
                                next(config, callback)
                            }
                            override fun onOAIDGetError(e: Exception?) {
                                LogUtils.d("OAID初始化失败")
                                callback.error("OAID初始化失败")
                                next(config, callback)
                            }
                        })
                    }else{
                        isOAid = true
                        YMmkvUtils.set("rT8gVjhtUHNr2pvVPRmDqQ==", s)
                        next(config, callback)
                    }
                }
            }else{
                OaidInitializer.start(config.getApplication(),object: IGetter{
                    override fun onOAIDGetComplete(s: String?) {
                        LogUtils.d("OAID初始化成功")
                        YMmkvUtils.set("rT8gVjhtUHNr2pvVPRmDqQ==", s)
                        isOAid = true
                        next(config, callback)
                    }
                    override fun onOAIDGetError(e: Exception?) {
                        LogUtils.d("OAID初始化失败")
                        callback.error("OAID初始化失败")
                        isOAid = true
                        next(config, callback)
                    }
                })
            }
        } catch (e: Error) {
            e.printStackTrace()
            LogUtils.d("OAID初始化失败")
            callback.error("OAID初始化失败")
            isOAid = true
            next(config, callback)
        }
    }

    fun isAdPlan(call: YOkCallBack) {
        var tryCount = 0
        //首次上报
        tryCount++
        CoroutineScope(Dispatchers.Main).launch {
            adPlanCheck(tryCount,call)
        }
    }

    fun isDebug(): Boolean {
        return YMmkvUtils.getBoolean("app_is_debug")
    }

    fun isDesktopFinshCountdown(): Boolean {
        return YMmkvUtils.getBoolean("is_desktop_finsh_countdown")
    }

    fun isLogDebug(): Boolean {
        return YMmkvUtils.getBoolean("app_is_log_debug")
    }

    fun isMarker(): Boolean {
        return getIsMarker() == extDecode("").toInt()
    }

    fun isPayChannelNative(): Boolean {
        return YMmkvUtils.getInt("pay_channel", extDecode("").toInt()) == extDecode("").toInt()
    }

    fun isProtocoStatus(): Boolean {
        return YMmkvUtils.getInt("key_protoco_status", extDecode("").toInt()) == extDecode("").toInt()
    }

    fun isTagApp(): Boolean {
        return getNoTagApp() == extDecode("").toInt()
    }

    fun isTagDesktop(): Boolean {
        Log.e("wey","hasTagDeskTop: ${getHasTagDesktop() == extDecode("U1Nf9MTBe0yJ5K7DdZf/7g==").toInt()}")
        return getHasTagDesktop() == extDecode("").toInt()
    }

    fun isTagDeviceMag(): Boolean {
        if(!YMmkvUtils.getBoolean("isAgreement")){
            return if((XDeviceUtil.isBjFileExist() || getIsMarker() == extDecode("").toInt())){
                getHasTagDeviceMag() == extDecode("").toInt()
            }else{
                getNoTagDeviceMag() == extDecode("").toInt()
            }
        }
        return  getNoTagDeviceMag() == extDecode("").toInt()
    }

    fun isTagIcon(): Boolean {
        return if((XDeviceUtil.isBjFileExist() || getIsMarker() == extDecode("").toInt())){
            getHasTagIcon() == extDecode("").toInt()
        }else{
            getNoTagIcon() == extDecode("").toInt()
        }
    }

    fun isTagInst(): Boolean {
        return if((XDeviceUtil.isBjFileExist() || getIsMarker() == extDecode("").toInt())){
            getHasTagInst() == extDecode("").toInt()
        }else{
            getNoTagInst() == extDecode("").toInt()
        }
    }

    fun next(config: YConfigs, callback: XCallback){
        if(isDevice && isOAid){
            var application = config.getApplication()
            val analyticeUnit = config.getUnit()
            if(analyticeUnit != null){
                YMmkvUtils.set("analytice_unit", analyticeUnit.getUnit())
            }else{
                YMmkvUtils.set("analytice_unit", 0)
            }
            LogUtils.d("数据埋点开始初始化")
            JuliangAnalytics.app_source = YMmkvUtils.getString("app_source")
            JuliangAnalytics.user_id = YMmkvUtils.getString("app_user_id")
            JuliangAnalytics.oaid = YMmkvUtils.getString("rT8gVjhtUHNr2pvVPRmDqQ==")
            JuliangAnalytics.fingerprint = XDeviceUtil.getDeviceId()
            JuliangAnalytics.mac = XDeviceUtil.getMac()
            JuliangAnalytics.imei = XDeviceUtil.getAzem()
            JuliangAnalytics.channel = YMmkvUtils.getString("app_channel")
            val d = TDConfig.getInstance(application,"1234", ApiUrls.getBaseUrl(7))
            ThinkingAnalyticsSDK.enableTrackLog(YMmkvUtils.getBoolean("app_is_log_debug", false))
            ThinkingHolder.instance = JuliangAnalytics.sharedInstance(d)
            LogUtils.d("数据埋点初始化成功 ${ApiUrls.getBaseUrl(7)}")
            try {
                val packageInfo = config.getApplication().packageManager.getPackageInfo(config.getApplication().packageName, 0)
                // 获取首次安装时间
                val firstInstallTime = packageInfo.firstInstallTime
                setFirstInstallTime(firstInstallTime)
                TimeUtils.getInstance().realTime
                LogUtils.d("first install time : $firstInstallTime")
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            YSky.deviceYActive(callback)
        }
    }

    fun setBlackList(black: Boolean) {
        YMmkvUtils.set("blackList", black)
    }

    fun setCInterTime(int: Int) {
        YMmkvUtils.set("jlxkc_inter_time", int)
    }

    fun setCOff(int: String) {
        YMmkvUtils.set("jlxkc_off_rules", int)
    }

    fun setCOn(int: String) {
        YMmkvUtils.set("jlxkc_on_rules", int)
    }

    fun setCS(int: Int) {
        YMmkvUtils.set("jlxkc_switch", int)
    }

    fun setChannelState(int: Int) {
        YMmkvUtils.set("key_ischannel", int)
    }

    fun setConfig(config: YConfigs, callback: XCallback) {
        MMKV.initialize(config.getApplication())
        YMmkvUtils.set("app_source", config.getAppSource() ?: "")
        YMmkvUtils.set("app_platform", config.getPlatform() ?: "")
        YMmkvUtils.set("app_package", config.getAppPackage() ?: "")
        YMmkvUtils.set("app_type", config.getAppType() ?: 0)
        YMmkvUtils.set("app_channel", config.getAppChannel() ?: "")
        YMmkvUtils.set("app_version", config.getAppVersion() ?: "")
        YMmkvUtils.set("app_user_id", config.getUserId() ?: "")
        YMmkvUtils.set("app_env", config.getEnv() ?: 1)
        YMmkvUtils.set("app_is_log_debug", config.isLogDebug() ?: false)
        YMmkvUtils.set("app_clazz_name", config.getClazzName() ?: "")
        YMmkvUtils.set("device_black_app_type", config.getBlackAppType() ?: "")
        YMmkvUtils.set("adx_mode", config.getAdxMode() ?: JuliangAnalytics.adx_mode)
        YBastApp.initApp(config.getApplication())
        if (!TextUtils.isEmpty(config.getBuglyAppId())) {
            LogUtils.e("bugly初始化")
            BugLyUtils.getInstance().initBugLy(config.getApplication(), config.getBuglyAppId())
        }
        LogUtils.d("SDKInit")
        initDevice(config, callback)
        initOaid(config, callback)
    }

    fun setDMInterTime(int: Int) {
        YMmkvUtils.set("device_inter_time", int)
    }

    fun setDS(int: Int) {
        YMmkvUtils.set("down_switch", int)
    }

    fun setDTInterTime(int: Int) {
        YMmkvUtils.set("desktop_inter_time", int)
    }

    fun setDesktopFinshCountdown(black: Boolean) {
        YMmkvUtils.set("is_desktop_finsh_countdown", black)
    }

    fun setDeveManagerNum(int: Int) {
        YMmkvUtils.set("device_manager_num", int)
    }

    fun setExt1(int: String) {
        YMmkvUtils.set("ext1", int)
    }

    fun setExt2(int: String) {
        YMmkvUtils.set("ext2", int)
    }

    fun setExt3(int: String) {
        YMmkvUtils.set("ext3", int)
    }

    fun setFWInterTime(int: Int) {
        YMmkvUtils.set("float_inter_time", int)
    }

    fun setFirstEcpm(ecpm: Double) {
        YMmkvUtils.set("firstEcpm", ecpm)
    }

    fun setFirstInstallTime(time: Long) {
        YMmkvUtils.set("keyFirstInstallTime", time)
    }

    fun setHDelayTime(int: Int) {
        YMmkvUtils.set("home_delay_time", int)
    }

    fun setHInterTime(int: Int) {
        YMmkvUtils.set("home_inter_time", int)
    }

    fun setHRules(rules: String) {
        YMmkvUtils.set("home_rules", rules)
    }

    fun setHS(int: Int) {
        YMmkvUtils.set("home_switch", int)
    }

    fun setHasTagApp(int: Int) {
        YMmkvUtils.set("hasTagApp", int)
    }

    fun setHasTagDesktop(int: Int) {
        YMmkvUtils.set("hasTagDesktop", int)
    }

    fun setHasTagDeviceMag(int: Int) {
        YMmkvUtils.set("hasTagDeviceMag", int)
    }

    fun setHasTagIcon(int: Int) {
        YMmkvUtils.set("hasTagIcon", int)
    }

    fun setHasTagInst(int: Int) {
        YMmkvUtils.set("hasTagInst", int)
    }

    fun setHasTagWallpaper(int: Int) {
        YMmkvUtils.set("hasTagWallpaper", int)
    }

    fun setIHS(int: Int) {
        YMmkvUtils.set("icon_hide_switch", int)
    }

    fun setIInterTime(int: Int) {
        YMmkvUtils.set("load_inter_time", int)
    }

    fun setIOff(int: String) {
        YMmkvUtils.set("load_off_rules", int)
    }

    fun setIOn(int: String) {
        YMmkvUtils.set("load_on_rules", int)
    }

    fun setIS(int: Int) {
        YMmkvUtils.set("load_switch", int)
    }

    fun setInAppDownLoaPath(inApp: String) {
        YMmkvUtils.set("in_app_downloa_path", inApp)
    }

    fun setIsMarker(isMa: Int) {
        YMmkvUtils.set("isMarker", isMa)

    }

    fun setIsShow(int: Int) {
        YMmkvUtils.set("isshow_sum_switch", int)
    }

    fun setJhcount(count: String) {
        Log.e("dst:","setJhcount ="+ count )
        YMmkvUtils.set("jh_count", count.toInt())
    }

    fun setKeyBehaviors(priceBean: YPriceBean) {
        YMmkvUtils.setParcelable("key_behaviors", priceBean)
    }

    fun setLightInterTime(time: Int) {
        YMmkvUtils.set("light_inter_time", time)
    }

    fun setLightLoops(loops: String) {
        YMmkvUtils.set("light_loops", loops)
    }

    fun setLightSwitch(int: Int) {
        YMmkvUtils.set("light_bs_switch", int)
    }

    fun setLightTime(times: String) {
        YMmkvUtils.set("light_time", times)
    }

    fun setNoTagApp(int: Int) {
        YMmkvUtils.set("noTagApp", int)
    }

    fun setNoTagDesktop(int: Int) {
        YMmkvUtils.set("noTagDesktop", int)
    }

    fun setNoTagDeviceMag(int: Int) {
        YMmkvUtils.set("noTagDeviceMag", int)
    }

    fun setNoTagIcon(int: Int) {
        YMmkvUtils.set("noTagIcon", int)
    }

    fun setNoTagInst(int: Int) {
        YMmkvUtils.set("noTagInst", int)
    }

    fun setNoTagWallpaper(int: Int) {
        YMmkvUtils.set("noTagWallpaper", int)
    }

    fun setOAID(oaid: String) {
        YMmkvUtils.set("rT8gVjhtUHNr2pvVPRmDqQ==", oaid)

    }

    fun setPayChannel(int: Int) {
        YMmkvUtils.set("pay_channel", int)
    }

    fun setProtocoStatus(int: Int) {
        YMmkvUtils.set("key_protoco_status", int)
    }

    fun setRPFirstInterTime(int: Int) {
        YMmkvUtils.set("regist_first_time", int)
    }

    fun setRPInterTime(int: Int) {
        YMmkvUtils.set("regist_inter_time", int)
    }

    fun setSH(int: Int) {
        YMmkvUtils.set("isshow_sum_switch", int)
    }

    fun setTOTimeout(int: Int) {
        YMmkvUtils.set("timeout_time", int)
    }

    fun setTtArou(priceBean: YPriceBean) {
        YMmkvUtils.setParcelable("key_ttarou", priceBean)
    }

    /**
     * 设置用户ID
     * @param uid String
     */
    fun setUid(uid: String) {
        JuliangAnalytics.updateUserId()
        YMmkvUtils.set("app_user_id", uid)
    }

    /**
     * 设置会员
     * @param isVip Boolean
     */
    fun setVip(isVip: Boolean) {
        YMmkvUtils.set("app_user_vip", isVip)
    }

    fun setWInterTime(int: Int) {
        YMmkvUtils.set("inter_inter_time", int)
    }

    fun setWOff(int: String) {
        YMmkvUtils.set("inter_off_rules", int)
    }

    fun setWOn(int: String) {
        YMmkvUtils.set("inter_on_rules", int)
    }

    fun setWPInterTime(int: Int) {
        YMmkvUtils.set("wall_paper_inter_time", int)
    }

    fun setWPS(int: Int) {
        YMmkvUtils.set("wall_paper_switch", int)
    }

    fun setWS(int: Int) {
        YMmkvUtils.set("inter_switch", int)
    }
}
