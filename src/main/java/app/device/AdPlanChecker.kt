/*
 * Waits for attribution by checking the stored key_is_gy flag, which AdPlayFetcher sets on
 * success, once per second, and calls back.finish() once it is true.
 */
package app.device

import com.blankj.utilcode.util.LogUtils
import com.talrevo.base.yok.YOkCallBack
import com.talrevo.base.yuts.YMmkvUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object AdPlanChecker {
    /**
     * 检查是否处于广告状态
     */
    suspend fun isAdPlan(adPlanCount: Int, back: YOkCallBack) {
        try {
            // After 180 checks, roughly three minutes, it stops silently and the callback is never
            // called.
            if (adPlanCount >= 180) {
                return
            }
            val isGY = YMmkvUtils.getBoolean("key_is_gy")
            if (isGY) {
                back.finish()
            } else {
                LogUtils.e("没有拿到归因结果 $adPlanCount")
                // 没有归因结果 等待1秒继续获取
                try {
                    delay(1 * 1000)
                    // Each retry runs in a new coroutine, so the first call returns before the
                    // flag appears.
                    CoroutineScope(Dispatchers.Main).launch {
                        isAdPlan(adPlanCount + 1, back)
                    }
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
            // 出错了
        }
    }
}
