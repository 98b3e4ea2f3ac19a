/*
 * Fetches switch data, decodes and parses it, stores it, and passes it to the optional callback. A
 * non-200 code or null data hands the callback to YOk.fallbackSwitch instead. An exception
 * anywhere after the request also ends in fallbackSwitch, even one thrown by callback.success.
 */
package app.device

import android.util.Log
import app.time.fetch.CommonUtils
import com.google.gson.Gson
import com.talrevo.base.data.YRequest
import com.talrevo.base.ext.decode
import com.talrevo.base.mode.YLuckRelevantEntry
import com.blankj.utilcode.util.LogUtils
import com.talrevo.base.yok.YOk
import com.talrevo.base.yok.YSwitchCallBack
import com.talrevo.base.yuts.YMmkvUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SwitchRequestCoroutine(
    private val callback: YSwitchCallBack?,
    private val map: Map<String, Any>
) {

    suspend fun run() {

        try {

            LogUtils.e("启用本地策略=0")

            // The network call runs on the IO dispatcher, and the rest of run resumes in the
            // caller's context.
            val response = withContext(Dispatchers.IO) {
                AppStartSwitchCoroutine(map).run()
            }
            LogUtils.e("启用本地策略=1")
            if (response.code == 200 && response.data != null) {

                // The payload must be a String. Any other type throws here and falls through to
                // the fallback.
                val jsonStr = decode(response.data as String)

                // The decoded JSON is logged only when the stored app_is_log_debug flag is true.
                if (YMmkvUtils.getBoolean("app_is_log_debug", false)) {

                    CommonUtils.logDebug(jsonStr)

                }

                val config = Gson().fromJson(jsonStr, YLuckRelevantEntry::class.java)

                YRequest.saveSwitchData(config)

                callback?.success(config)

                // This early return keeps the fallback below from running after a success.
                return
            }
            LogUtils.e("启用本地策略=2")
            YOk.fallbackSwitch(callback)
            return

        } catch (e: Exception) {
            LogUtils.e("启用本地策略=4")
            Log.e("wey", "e: $e")
            YOk.fallbackSwitch(callback)

        }
    }
}
