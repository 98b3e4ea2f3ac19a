/*
 * Polls YConfig for app source, version and channel and runs deviceIdBlock once all three are
 * non-empty or after 50 attempts; each miss waits 100 ms, then relaunches itself on the main
 * dispatcher with the count raised by one.
 */
package app.device

import com.talrevo.base.data.YConfig
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Waits until the app source, version and channel are configured, giving up after 50 attempts.
suspend fun deviceIdCheckCoroutine(
    doTime: Ref.IntRef,
    deviceIdBlock: () -> Unit
) {
    try {
        // Counting from 0, the 51st call reaches 50 and runs the block anyway, after about 5 s of
        // 100 ms waits.
        if (doTime.element >= 50) {
            LogUtils.e("error xOne 缺少参数")
            deviceIdBlock.invoke()
            return
        }
        if (!StringUtils.isEmpty(YConfig.getInstance().getAppSource())
            && !StringUtils.isEmpty(YConfig.getInstance().getVersion())
            && !StringUtils.isEmpty(YConfig.getInstance().getChannel())
        ) {
            deviceIdBlock.invoke()
            return
        }
        delay(100)
    } catch (ex: Exception) {
        ex.printStackTrace()
        // An exception in the checks or the wait ends polling without running the block.
        return
    }
    try {
        // A fresh IntRef leaves the caller's counter unchanged.
        val nextDoTime = Ref.IntRef()
        nextDoTime.element = doTime.element
        nextDoTime.element++
        CoroutineScope(Dispatchers.Main).launch {
            deviceIdCheckCoroutine(nextDoTime, deviceIdBlock)
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}
