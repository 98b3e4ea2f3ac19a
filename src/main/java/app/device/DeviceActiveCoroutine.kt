/*
 * Sends the registration map to the server on the IO dispatcher. On a 200 response that carries
 * data, it saves the fid and the full registration JSON, notifies the callback and starts ad
 * playback. Any other outcome waits five seconds and calls initDeviceId again with a new
 * DeviceIdCallback. That callback builds a fresh map and launches another instance, so attempts
 * repeat until one succeeds.
 */
package app.device

import com.google.gson.Gson
import com.talrevo.base.data.YConfig
import com.talrevo.base.ext.XCallback
import com.talrevo.base.ext.initDeviceId
import com.talrevo.base.ybase.JuliangAnalytics
import com.blankj.utilcode.util.LogUtils
import com.talrevo.base.yuts.YMmkvUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONObject

class DeviceActiveCoroutine(private val callback: XCallback,private val map: Map<String, Any?>) {

    suspend fun run() {
        try {
            var resultData = withContext(Dispatchers.IO) {
                RegistrationMapCoroutine(map).run()
            }

            when(resultData.code) {
                200 -> {
                    if (resultData.data != null) {
                        val gson = Gson()
                        val regInfoStr =  gson.toJson(resultData.data)
                        // Round-tripping through Gson turns the untyped data into a JSONObject. A
                        // missing or non-string fid throws, and the catch below turns that into a
                        // retry.
                        val regInfo = JSONObject(regInfoStr)
                        val fid = regInfo["fid"] as String
                        YMmkvUtils.set("fid", fid);
                        YMmkvUtils.set("reg_info", regInfoStr)
                        JuliangAnalytics.setFid()
                        callback.successful(regInfo);
                        YConfig.getInstance().initAdPlay()
                        LogUtils.d("设备注册初始化成功 ${resultData.data}");

                    } else {
                        // Unlike the other retry paths, this one does not report an error to the
                        // callback.
                        delay(5 * 1000)
                        initDeviceId(DeviceIdCallback(callback), StringIdentityLambda)
                        LogUtils.d("设备注册初始化失败1，正在重试");
                    }
                }
                else -> {
                    delay(5 * 1000)
                    initDeviceId(DeviceIdCallback(callback), StringIdentityLambda)
                    LogUtils.d("设备注册初始化失败,正在重试");
                    callback.error("设备注册初始化失败2,正在重试");

                }
            }
        } catch (e: Exception) {
            delay(5 * 1000)
            initDeviceId(DeviceIdCallback(callback), StringIdentityLambda)
            LogUtils.d("设备注册初始化失败,正在重试");
            callback.error("设备注册初始化失败3,正在重试" + e)
        }


    }
}
