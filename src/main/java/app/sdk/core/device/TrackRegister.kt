package app.sdk.core.device

import app.device.AdPlayFetcher

/**
 * 上报设备信息获取归因（广告计划）
 */
suspend fun trackRegister(body: Map<String, Any?>) {
    // Suspends until the fetch returns; the body is passed unchanged.
    AdPlayFetcher.getAdPlay(body)
}
