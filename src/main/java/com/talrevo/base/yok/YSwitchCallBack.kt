package com.talrevo.base.yok

import com.talrevo.base.mode.YLuckRelevantEntry

/**
 * 开关配置回调：success 收到配置（远端的，或本地策略下上次保存的）；error 表示既无远端也无保存的配置
 */
abstract class YSwitchCallBack {
    abstract fun success(config: YLuckRelevantEntry)

    abstract fun error()
}
