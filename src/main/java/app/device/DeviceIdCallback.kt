/*
 * Takes the oaid delivered by initDeviceId and adds it to the device registration map as
 * fingerprint, along with the first install time. It then launches a DeviceActiveCoroutine on the
 * main dispatcher to register the device.
 */
package app.device

import com.talrevo.base.data.YConfig
import com.talrevo.base.ext.XCallback
import com.talrevo.base.ext.XResult
import com.talrevo.base.yuts.XDeviceUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeviceIdCallback(private val callback: XCallback) : XResult {
    override fun result(oaid: String) {
        val registration = XDeviceUtil.getDeviceTrackRegiste()
        registration["fingerprint"] = oaid
        registration["install_ts"] = YConfig.getInstance().getFirstInstallTime()
        CoroutineScope(Dispatchers.Main).launch {
            DeviceActiveCoroutine(callback,registration).run()
        }
    }
}
