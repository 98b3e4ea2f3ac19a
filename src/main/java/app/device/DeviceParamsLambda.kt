/*
 * Builds a parameter map from YConfig values and a device id, then hands it with the callback to
 * requestSwitchConfig on an IO coroutine, so invoke returns before any result arrives.
 */
package app.device

import com.talrevo.base.YSky
import com.talrevo.base.data.YConfig
import com.blankj.utilcode.util.StringUtils
import com.talrevo.base.yok.YSwitchCallBack
import com.talrevo.base.yuts.YMmkvUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeviceParamsLambda(
        private val executorFlags: Int,
        private val callback: YSwitchCallBack) : () -> Unit {
    override fun invoke() {
        val appSource: String = YConfig.getInstance().getAppSource()
        val version: String = YConfig.getInstance().getVersion()
        val channel: String = YConfig.getInstance().getChannel()
        val initParams = HashMap<String, Any>()
        initParams["channel"] = channel
        initParams["appSource"] = appSource
        // Dots are stripped, so version 1.2.3 is sent as 123.
        initParams["appVersion"] = version.replace(".", "")
        initParams["os"] = "0"

        // A non-empty stored DeviceId only gates the choice: the value sent is
        // YSky.getFingerprint(), and otherwise it is the fixed fallback below.
        if (!StringUtils.isEmpty(YMmkvUtils.getString("DeviceId"))) {
            initParams["deviceId"] = YSky.getFingerprint()
        } else {
            initParams["deviceId"] = "00000000000000000000000"
        }

        CoroutineScope(Dispatchers.IO).launch {
            requestSwitchConfig(callback, initParams)
        }
    }
}
