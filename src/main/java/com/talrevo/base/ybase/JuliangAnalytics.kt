/*
 * Wraps the ThinkingAnalyticsSDK tracker in a process-wide singleton that attaches device and
 * attribution fields to reported events. One of the sharedInstance overloads must run first. It
 * stores the SDK handle and pushes super properties read from MMKV, and until then every tracking
 * call does nothing. Each event method builds its own property object and passes it through
 * getBaseJson, which nests it under "prop" beside cached identifiers, MMKV attribution values and
 * a timestamp. The method then stamps a "type" category and an "event_cd" code before calling
 * track. The set and update methods push partial super-property objects when stored values change.
 */
package com.talrevo.base.ybase

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log

import app.time.fetch.TimeUtils

import cn.juliangdata.android.TDConfig
import cn.juliangdata.android.ThinkingAnalyticsSDK

import com.talrevo.base.JLJZConstant
import com.talrevo.base.mode.GamePass
import com.talrevo.base.mode.UserCashOut
import com.talrevo.base.mode.YConsumption
import com.talrevo.base.mode.YRejlxkc
import com.talrevo.base.yuts.XDeviceUtil
import com.talrevo.base.yuts.YMmkvUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

@SuppressLint("StaticFieldLeak")
object JuliangAnalytics {
    var count = 0
    /**
     * These identifier fields start empty and are copied as-is into every event body by
     * getBaseJson. Within this object only fingerprint, oaid and user_id are reassigned, by
     * setFingerprint, updateOaid and updateUserId; the rest keep whatever other code writes into
     * them.
     */
    var mac: String? = ""
    var idfa: String? = ""
    var ua: String? = ""
    var app_source: String? = ""
    var channel: String? = ""
    var platform: String? = ""
    var fingerprint: String? = ""

    var oaid: String? = ""
    var sn: String? = ""
    var imei: String? = ""
    /**
     * Passed as the default to the adx_mode MMKV lookup in getSuperProperties, so it applies only
     * when nothing is stored under that key.
     */
    var adx_mode = "self"

    /**
     * Stays null until a sharedInstance overload runs. All track and setSuperProperties calls go
     * through ?. on it, so events sent earlier are dropped; only startApp waits and retries.
     */
    private var sharedInstance: ThinkingAnalyticsSDK? = null

    /**
     * 设置用户ID
     */
    var user_id: String? = ""

    /*** 初始化埋点 SDK */
    fun sharedInstance(context: Context): ThinkingAnalyticsSDK? {
        // Each call builds a config from a fixed app id and server URL, replaces the stored handle
        // and re-pushes the full super-property set.
        val config =
            TDConfig.getInstance(
                context,
                "YOUR_APP_ID",
                "https://applog.example"
            )
        sharedInstance = ThinkingAnalyticsSDK.sharedInstance(config)
        // Must come after the assignment, because setSuperProperties reaches the SDK through the
        // stored handle and does nothing while it is null.
        setSuperProperties()
        return sharedInstance
    }

    /*** 初始化埋点 SDK */
    fun sharedInstance(tdConfig: TDConfig): ThinkingAnalyticsSDK? {
        // Same sequence as the Context overload, but the caller supplies the config.
        sharedInstance = ThinkingAnalyticsSDK.sharedInstance(tdConfig)
        setSuperProperties()
        return sharedInstance
    }

    fun getSharedInstance(): ThinkingAnalyticsSDK? {
        return sharedInstance
    }

    /**
     * 关于设备的静态公共属性：
     */
    private fun getSuperProperties(): JSONObject {
        // Values are read from MMKV at call time rather than from the cached fields, so they
        // reflect whatever was last persisted. Where a second argument is given, it is the lookup
        // default.
        val superProperties = JSONObject()
        try {
            superProperties.put("user_id", YMmkvUtils.getString("app_user_id"))
            superProperties.put("fingerprint", XDeviceUtil.getDeviceId())
            superProperties.put("oaid",YMmkvUtils.getString("rT8gVjhtUHNr2pvVPRmDqQ=="))
            superProperties.put("channel",YMmkvUtils.getString("app_channel"))
            superProperties.put("app_source",YMmkvUtils.getString("app_source"))
            superProperties.put("fid",YMmkvUtils.getString("fid",""))
            superProperties.put("aid",YMmkvUtils.getString("aid",""))
            // The MMKV key is adxId while the reported property is adx_id. setMeta and getBaseJson
            // use the same mapping.
            superProperties.put("adx_id",YMmkvUtils.getString("adxId",""))
            superProperties.put("adx_mode",YMmkvUtils.getString("adx_mode",adx_mode))
            superProperties.put("platform",YMmkvUtils.getString("platform","default"))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return superProperties
    }


    /**
     * 更新静态公共属性
     *
     * @param properties
     */
    fun setSuperProperties(properties: JSONObject) {
        // Does nothing before initialization because the handle is null, so updates made that
        // early are not replayed later; only a later sharedInstance call re-pushes the full set.
        sharedInstance?.setSuperProperties(properties)
    }

    /**
     * 更新静态公共属性
     *
     */
    fun setSuperProperties() {
        sharedInstance?.setSuperProperties(getSuperProperties())
    }


    /**
     * 设置用户ID
     */
    fun updateUserId() {
        // Refreshes both the super property and the cached user_id field from the app_user_id
        // entry. Afterwards, SDK-level properties and getBaseJson bodies carry the same id.
        val superProperties = JSONObject()
        superProperties.put("user_id", YMmkvUtils.getString("app_user_id"))
        user_id = YMmkvUtils.getString("app_user_id")
        setSuperProperties(superProperties)
    }

    /*** 更新设备指纹id */
    @SuppressLint("HardwareIds")
    fun setFingerprint() {
        // Reads the MMKV DeviceId entry, defaulting to empty, whereas getSuperProperties takes
        // fingerprint from XDeviceUtil.getDeviceId(). The value is also cached for getBaseJson.
        fingerprint = YMmkvUtils.getString("DeviceId", "")
        val superProperties = JSONObject()
        superProperties.put("fingerprint", fingerprint)
        setSuperProperties(superProperties)
    }


    /*** 更新设备oaid */
    @SuppressLint("HardwareIds")
    fun updateOaid(oaid: String) {
        // The value comes from the caller, not MMKV. It is cached for getBaseJson and pushed to
        // the SDK but not persisted here.
        val superProperties = JSONObject()
        superProperties.put("oaid", oaid)
        JuliangAnalytics.oaid = oaid
        setSuperProperties(superProperties)
    }


    /**
     * Pushes only fid. setMeta pushes fid together with aid, adx_id and platform.
     */
    fun setFid(){
        val superProperties = JSONObject()
        superProperties.put("fid", YMmkvUtils.getString("fid",""))
        setSuperProperties(superProperties)
    }

    fun setMeta() {
        val superProperties = JSONObject()
        superProperties.put("fid", YMmkvUtils.getString("fid",""))
        superProperties.put("aid", YMmkvUtils.getString("aid",""))
        superProperties.put("adx_id", YMmkvUtils.getString("adxId",""))
        superProperties.put("platform", YMmkvUtils.getString("platform","default"))
        setSuperProperties(superProperties)
    }

    /**
     * Builds the common event body: ts from TimeUtils real time, the cached identifier fields, and
     * attribution values freshly read from MMKV. The caller's properties are combined with
     * {"ad_sdk": 0} through JsonHelper.combineJson and nested under prop. A null argument writes
     * no prop key, though every caller here passes an object. Any exception is printed, and the
     * body built so far is returned.
     */
    private fun getBaseJson(properties: JSONObject?): JSONObject {
        val propertiesPublic = JSONObject()
        val jsonObject = JSONObject()
        try {
            propertiesPublic.put("ad_sdk", 0)
            jsonObject.put("ts", TimeUtils.instance.getRealTime())
            jsonObject.put("fingerprint", fingerprint)
            jsonObject.put("oaid", oaid)
            jsonObject.put("sn", sn)
            jsonObject.put("imei", imei)
            jsonObject.put("mac", mac)
            jsonObject.put("idfa", idfa)
            jsonObject.put("ua", ua)
            jsonObject.put("user_id", user_id)
            jsonObject.put("app_source", app_source)
            jsonObject.put("channel", channel)
            jsonObject.put("platform", platform)
            jsonObject.put("fid",YMmkvUtils.getString("fid",""))
            jsonObject.put("aid",YMmkvUtils.getString("aid",""))
            jsonObject.put("adx_id",YMmkvUtils.getString("adxId",""))
            // Replaces the platform value just taken from the cached field with the MMKV value,
            // which falls back to "default" when the lookup finds nothing.
            jsonObject.put("platform", YMmkvUtils.getString("platform","default"))
            if (properties != null) {
                val propertiesSubmit = JsonHelper.combineJson(propertiesPublic, properties)
                jsonObject.put("prop", propertiesSubmit)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return jsonObject
    }

    /*** 上报应用启动，SDK 未就绪时每 2 秒重试 */
    fun startApp() {
        // Runs on the IO dispatcher. While the handle is null, it waits 2000 ms and calls startApp
        // again, which launches a fresh coroutine, so polling continues until some sharedInstance
        // overload has run.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                if (sharedInstance != null) {
                    val properties = JSONObject()
                    val jsonObject = getBaseJson(properties)
                    jsonObject.put("type", "ubh")
                    jsonObject.put("event_cd", "100000")
                    // The JLJZConstant flag limits app_start to one report. Once the flag is set,
                    // later calls with a ready SDK return without tracking.
                    if (!JLJZConstant.getInstance().initAppStartOnceTrack) {
                        sharedInstance?.track("app_start", jsonObject)
                        JLJZConstant.getInstance().initAppStartOnceTrack = true
                    }
                    return@launch
                }
                delay(2000)
                startApp()
            }catch (e: JSONException){

            }
        }
    }

    /**
     * 广告展示成功
     */
    fun ad_show_success(jsonObject: JSONObject) {
        // The ad callbacks share one pattern: the caller's ad fields go under prop and type is
        // iaa. Only event_cd and the event name differ, and some also log the full body under tag
        // hh.
        try {
            val jsonObject1 = getBaseJson(jsonObject)
            jsonObject1.put("type", "iaa")
            jsonObject1.put("event_cd", "400102")
            Log.i("hh", jsonObject1.toString())
            sharedInstance?.track("ad_show_success", jsonObject1)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 广告展示失败
     */
    fun ad_show_failed(jsonObject: JSONObject) {
        try {
            val jsonObject1 = getBaseJson(jsonObject)
            jsonObject1.put("type", "iaa")
            jsonObject1.put("event_cd", "400103")
            sharedInstance?.track("ad_show_failed", jsonObject1)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 广告点击成功
     */
    fun ad_click(jsonObject: JSONObject) {
        try {
            val jsonObject1 = getBaseJson(jsonObject)
            jsonObject1.put("type", "iaa")
            jsonObject1.put("event_cd", "400104")
            sharedInstance?.track("ad_click", jsonObject1)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 广告播放完成
     */
    fun ad_complete(jsonObject: JSONObject) {
        try {
            val jsonObject1 = getBaseJson(jsonObject)
            jsonObject1.put("type", "iaa")
            jsonObject1.put("event_cd", "400105")
            Log.i("hh", jsonObject1.toString())
            sharedInstance?.track("ad_complete", jsonObject1)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 广告播放结束
     */
    fun ad_play_end(jsonObject: JSONObject) {
        // getBaseJson catches its own exceptions, so calling it before the try leaves failure
        // handling unchanged.
        val jsonObject1 = getBaseJson(jsonObject)
        try {
            jsonObject1.put("type", "iaa")
            jsonObject1.put("event_cd", "400105")
            sharedInstance?.track("ad_play_end", jsonObject1)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 广告预加载
     */
    fun ad_preload(jsonObject: JSONObject) {
        try {
            val jsonObject1 = getBaseJson(jsonObject)
            jsonObject1.put("type", "iaa")
            jsonObject1.put("event_cd", "400106")
            Log.i("hh", jsonObject1.toString())
            sharedInstance?.track("ad_preload", jsonObject1)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 广告预加载成功
     */
    fun ad_filled_success(jsonObject: JSONObject) {
        try {
            val jsonObject1 = getBaseJson(jsonObject)
            jsonObject1.put("type", "iaa")
            jsonObject1.put("event_cd", "400107")
            Log.i("hh", jsonObject1.toString())
            sharedInstance?.track("ad_filled_success", jsonObject1)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 广告加载成功
     */

    fun ad_onLoad(jsonObject: JSONObject) {
        try {
            val jsonObject1 = getBaseJson(jsonObject)
            jsonObject1.put("type", "iaa")
            jsonObject1.put("event_cd", "400101")
            Log.i("hh", jsonObject1.toString())
            sharedInstance?.track("ad_filled_success", jsonObject1)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /*** 用户登录触发的埋点 */
    fun login(register_time: String, phone: String, email: String?) {
        // putOpt skips a key whose value is null, so a null email is left out of the body rather
        // than sent. Any JSONException is swallowed without logging.
        try {
            val properties = JSONObject()
            properties.putOpt("login_time", TimeUtils.instance.getRealTime())
            properties.putOpt("register_time", register_time)
            properties.putOpt("phone", phone)
            properties.putOpt("email", email)
            val jsonObject = getBaseJson(properties)
            jsonObject.put("type", "ubh")
            jsonObject.put("event_cd", "100101")
            sharedInstance?.track("user_login", jsonObject)
        } catch (e: JSONException) {

        }
    }

    /*** 用户绑定微信埋点 */
    fun bindWechat(openId: String, unionid: String) {
        // bind_time is the TimeUtils real time at the moment of the call, not a time supplied by
        // the caller.
        try {
            val properties = JSONObject()
            properties.putOpt("open_id", openId)
            properties.putOpt("unionid", unionid)
            properties.putOpt("bind_time", TimeUtils.instance.getRealTime())
            val jsonObject = getBaseJson(properties)
            jsonObject.put("type", "ubh")
            jsonObject.put("event_cd", "100102")
            sharedInstance?.track("user_bind_wechat", jsonObject);
        } catch (e: JSONException) {

        }
    }

    /*** 用户权限上报 */
    fun trackPermission(permission_value: String) {
        // Uses the same bind_time key as bindWechat for the call time, beside the reported
        // permission_value.
        try {
            val properties = JSONObject()
            properties.putOpt("permission_value", permission_value)
            properties.putOpt("bind_time", TimeUtils.instance.getRealTime())
            val jsonObject = getBaseJson(properties)
            jsonObject.put("type", "ubh")
            jsonObject.put("event_cd", "100106")
            sharedInstance?.track("permission_value", jsonObject);
        } catch (e: JSONException) {

        }
    }

    /*** 金额商城购买道具埋点 */
    fun trackRejlxkc(yRejlxkc: YRejlxkc) {
        // Copies the purchase fields one-to-one into prop under type iap. A JSONException stops
        // the event entirely, so nothing is tracked for that purchase.
        try {
            val properties = JSONObject()
            properties.put("amount", yRejlxkc.amount)
            properties.put("act_cd", yRejlxkc.act_cd)
            properties.put("pay_channel", yRejlxkc.pay_channel)
            properties.put("desc", yRejlxkc.desc)
            properties.put("launch_link_id", yRejlxkc.launch_link_id)
            properties.put("launch_plan_id", yRejlxkc.launch_plan_id)
            properties.put("product_id", yRejlxkc.product_id)
            properties.put("product_name", yRejlxkc.product_name)
            properties.put("product_value", yRejlxkc.product_value)
            properties.put("biz_id", yRejlxkc.biz_id)
            val jsonObject = getBaseJson(properties)
            jsonObject.put("type", "iap")
            jsonObject.put("event_cd", "100104")
            sharedInstance?.track("rejlxkc", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /*** 任务消费埋点 */
    fun tracConsumption(yConsumption: YConsumption) {
        // Same shape as trackRejlxkc without pay_channel or launch_link_id, reported as consume
        // with code 100105.
        try {
            val properties = JSONObject()
            properties.put("amount", yConsumption.amount)
            properties.put("act_cd", yConsumption.act_cd)
            properties.put("desc", yConsumption.desc)
            properties.put("launch_plan_id", yConsumption.launch_plan_id)
            properties.put("product_id", yConsumption.product_id)
            properties.put("product_name", yConsumption.product_name)
            properties.put("product_value", yConsumption.product_value)
            properties.put("biz_id", yConsumption.biz_id)
            val jsonObject = getBaseJson(properties)
            jsonObject.put("type", "iap")
            jsonObject.put("event_cd", "100105")
            sharedInstance?.track("consume", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /*** 提现埋点 */
    fun userCashOut(userCashOut: UserCashOut) {
        // UserCashOut uses camelCase fields, which are renamed here to the snake_case keys the
        // other iap events use, such as act_cd and biz_id.
        try {
            val properties = JSONObject()
            properties.put("amount", userCashOut.amount)
            properties.put("act_cd", userCashOut.actCd)
            properties.put("fin_cnt", userCashOut.finCnt)
            properties.put("desc", userCashOut.desc)
            properties.put("biz_id", userCashOut.bizId)
            val jsonObject = getBaseJson(properties)
            jsonObject.put("type", "iap")
            jsonObject.put("event_cd", "100107")
            sharedInstance?.track("user_cash_out", jsonObject);
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /*** 用户通关 */
    fun gamePass(gamePass: GamePass) {
        // Reports the level, whether it was passed and the stay time as given by GamePass. Type is
        // ubh, with no conversion of units.
        try {
            val properties = JSONObject()
            properties.put("game_level", gamePass.gameLevel)
            properties.put("is_pass", gamePass.isPass)
            properties.put("stay_time", gamePass.stayTime)
            val jsonObject = getBaseJson(properties)
            jsonObject.put("type", "ubh")
            jsonObject.put("event_cd", "100108")
            sharedInstance?.track("game_pass", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /*** 滞留应用保活的埋点 */
    fun trackKeepHeart() {
        try {
            val properties = JSONObject()
            //用户使用时长，固定上报 0
            properties.put("usage_duration", 0)
            // The body carries no timing apart from the ts that getBaseJson adds, since
            // usage_duration is constant.
            val jsonObject = getBaseJson(properties)
            jsonObject.put("type", "ubh")
            jsonObject.put("event_cd", "100109")
            sharedInstance?.track("keepHeart", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    /**
     * Page-level impression with category view and code 900201. tracPageViewShow and
     * tracPageViewClick add view and sub_view for the finer codes 900301 and 900302.
     */
    fun tracPageShow(page:String) {
        try {
            val properties = JSONObject()
            properties.putOpt("page", page)
            val jsonObject = getBaseJson(properties)
            jsonObject.put("type", "view")
            jsonObject.put("event_cd", "900201")
            sharedInstance?.track("consume", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun tracPageViewShow(page:String,view:String) {
        try {
            val properties = JSONObject()
            properties.putOpt("page", page)
            properties.putOpt("view", view)
            val jsonObject = getBaseJson(properties)
            jsonObject.put("type", "view")
            jsonObject.put("event_cd", "900301")
            Log.i("hh",jsonObject.toString())
            sharedInstance?.track("view_show", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Clicks are categorized as click rather than view. All three names are non-null Kotlin
     * strings, so putOpt always writes them.
     */
    fun tracPageViewClick(page:String,view: String,subView:String) {
        try {
            val properties = JSONObject()
            properties.putOpt("page", page)
            properties.putOpt("view", view)
            properties.putOpt("sub_view", subView)
            val jsonObject = getBaseJson(properties)
            jsonObject.put("type", "click")
            jsonObject.put("event_cd", "900302")
            Log.i("hh",jsonObject.toString())
            sharedInstance?.track("view_click", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

}
