package com.talrevo.base.data

import android.content.Context
import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.IGetter

/**
 * 通过 OAID 库获取 OAID，结果交给 getter
 */
object OaidInitializer {
    fun start(context: Context, getter: IGetter) {
        DeviceID.getOAID(context, getter)
    }
}
