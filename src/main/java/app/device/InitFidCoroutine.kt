/*
 * Polls YSky for a register id every 100 ms and hands the callback to YOk.finishInitFid as soon as
 * one exists; at 30 attempts it reports a timeout through the callback, waits 5 s and finishes
 * with null.
 */
package app.device

import com.talrevo.base.YSky
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.talrevo.base.yok.YOk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Waits for the register id, retrying every 100 ms and giving up after 30 attempts.
private suspend fun initFidCoroutine(callback: InitCallback, number: Int) {
    if (!StringUtils.isEmpty(YSky.getRegisterId())) {
        YOk.finishInitFid(callback)
        return
    }
    LogUtils.e("initFid$number${YSky.getRegisterId()}")
    // Counting from 0, this is the 31st check, about 3 s in.
    if (number >= 30) {
        (callback as FidInitCallback).onTimeout(true)
        delay(5000)
        YOk.finishInitFid(null)
        return
    }
    delay(100)
    CoroutineScope(Dispatchers.Main).launch {
        initFidCoroutine(callback, number + 1)
    }
}
