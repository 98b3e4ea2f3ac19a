package app.device

import com.talrevo.base.yok.YSwitchCallBack

/**
 * 用设备参数请求开关配置，结果交给 callback（失败时走本地策略）
 */
suspend fun requestSwitchConfig(callback: YSwitchCallBack?, map: Map<String, Any>) {
    // Suspends until the request returns. A null callback is passed on as is.
    SwitchRequestCoroutine(callback, map).run()
}
