package app.sdk.core.device

import app.device.AdPlanChecker
import com.talrevo.base.yok.YOkCallBack

/**
 * 查询归因结果（第 count 次），拿到后回调 finish
 */
suspend fun adPlanCheck(count: Int, call: YOkCallBack) {
    // Suspends until the check returns; count is passed unchanged.
    AdPlanChecker.isAdPlan(count, call)
}
