package app.sdk.core

import cn.juliangdata.android.ThinkingAnalyticsSDK

/**
 * 持有埋点 SDK 实例，YConfig.next 初始化埋点后写入
 */
object ThinkingHolder {
    /**
     * Null until assigned, so every reader must check it.
     */
    var instance: ThinkingAnalyticsSDK? = null
}
