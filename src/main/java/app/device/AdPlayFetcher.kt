/*
 * Registers the device with the tracking service and, on success, stores the attribution results,
 * including the key_is_gy flag that AdPlanChecker polls. Each failure increments the stored
 * adPlayNumber counter. The call then schedules itself again with freshly built device data,
 * waiting longer as the counter grows, until it stops.
 */
package app.device

import app.network.RetrofitClient
import com.talrevo.base.ybase.JuliangAnalytics
import com.talrevo.base.yuts.XDeviceUtil
import com.talrevo.base.yuts.YMmkvUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AdPlayFetcher {
    /**
     * 获取广告信息
     *
     * @param body 请求参数对象
     */
    suspend fun getAdPlay(body: Map<String, Any?>) {
        try {
            // Only a call that finds no recorded failures waits five seconds first; retries see a
            // count of at least one.
            val count = YMmkvUtils.getInt("adPlayNumber", 0)
            if (count == 0) {
                delay(5000)
            }
            val response = withContext(Dispatchers.IO) {
                val api = RetrofitClient(7).getService()
                api.trackRegister(body)
            }
            if (response.code == 200) {
                YMmkvUtils.set("aid", response.data.aid)
                YMmkvUtils.set("key_is_gy", true)
                YMmkvUtils.set("ad_plan_name", response.data.aidName)
                //  存储juliang需要的
                YMmkvUtils.set("adxId", response.data.adxId)
                YMmkvUtils.set("platform", response.data.platform)
                YMmkvUtils.set("bizId", response.data.bizId)
                JuliangAnalytics.setMeta()
            } else {
                // The wait depends on the count read before this failure: 0 to 5 wait 10 seconds,
                // 6 to 9 wait 30, 10 to 29 wait 60, and 30 or more ends the retries, so the
                // seventh failure sees 6 and waits 30 seconds.
                YMmkvUtils.set("adPlayNumber", count + 1)
                // 按失败次数逐步拉长重试间隔，超过次数后不再重试
                if (count == 0) {
                    delay(10 * 1000)
                    // The retry is a new coroutine, so the caller does not wait for later
                    // attempts.
                    CoroutineScope(Dispatchers.Main).launch {
                        getAdPlay(XDeviceUtil.getDeviceTrackRegiste())
                    }
                } else if (count == 1) {
                    delay(10 * 1000)
                    CoroutineScope(Dispatchers.Main).launch {
                        getAdPlay(XDeviceUtil.getDeviceTrackRegiste())
                    }
                } else if (count <= 5) {
                    delay(10 * 1000)
                    CoroutineScope(Dispatchers.Main).launch {
                        getAdPlay(XDeviceUtil.getDeviceTrackRegiste())
                    }
                } else if (count <= 9) {
                    delay(30 * 1000)
                    CoroutineScope(Dispatchers.Main).launch {
                        getAdPlay(XDeviceUtil.getDeviceTrackRegiste())
                    }
                } else if (count <= 29) {
                    delay(60 * 1000)
                    CoroutineScope(Dispatchers.Main).launch {
                        getAdPlay(XDeviceUtil.getDeviceTrackRegiste())
                    }
                } else {
                    return
                }
            }
        } catch (e: Exception) {
            // On exceptions, retries come every 60 seconds until the stored count passes 30; a
            // stored 30 becomes 31 and ends them.
            val count = YMmkvUtils.getInt("adPlayNumber", 0) + 1
            YMmkvUtils.set("adPlayNumber", count)
            val count2 = YMmkvUtils.getInt("adPlayNumber", 0)
            if (count2 > 30) {
                return
            }
            delay(60 * 1000)
            CoroutineScope(Dispatchers.Main).launch {
                getAdPlay(XDeviceUtil.getDeviceTrackRegiste())
            }
        }
    }
}
