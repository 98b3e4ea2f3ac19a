/*
 * Reads the response body as JSON and, when it has a data object with a t field, stores t minus
 * the current local milliseconds in TimeUtils.timeOffset.
 */
package app.time.fetch

import com.blankj.utilcode.util.LogUtils

import kotlin.jvm.internal.Ref

import okhttp3.Response

import org.json.JSONObject

// Stores the difference between the server timestamp and the local clock.
suspend fun parseTimes(resp: Ref.ObjectRef<Response?>) {
    val json = JSONObject(resp.element?.body?.string())
    if (json.has("data")) {
        val datajson = JSONObject(json.getString("data"))
        val jo = JSONObject(datajson.toString())
        if (jo.has("t")) {
            // Example: t = 1000 with a local clock of 900 gives an offset of 100, positive when
            // the server is ahead.
            TimeUtils.timeOffset = jo["t"].toString()
                .toLong() - System.currentTimeMillis()
            LogUtils.e("getTimes=" + System.currentTimeMillis())
            LogUtils.e("getTimes=" + jo["t"])
            LogUtils.e("getTimes=" + TimeUtils.timeOffset)
        }
    }
}
