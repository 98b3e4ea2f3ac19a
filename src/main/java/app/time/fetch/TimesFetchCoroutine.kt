package app.time.fetch

import app.network.ApiUrls
import com.blankj.utilcode.util.LogUtils
import kotlin.jvm.internal.Ref

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs timesFetchCoroutine off the main thread (TimeUtils starts it once); a failure leaves the offset as it is.
 */
fun startTimesFetch() {
    CoroutineScope(Dispatchers.IO).launch {
        try {
            timesFetchCoroutine()
        } catch (e: Exception) {
            LogUtils.e("getTimes error: $e")
        }
    }
}

suspend fun timesFetchCoroutine() {
    val client = OkHttpClient()
    val request = Request.Builder()
        .url(ApiUrls.local("https://api.m.taobao.com/rest/api3.do?api=mtop.common.getTimestamp"))
        .build()
    val resp = Ref.ObjectRef<Response?>()
    // execute() blocks, so this must be called off the main thread; an IOException here reaches
    // the caller.
    resp.element = client.newCall(request).execute()
    if (resp.element != null && resp.element?.isSuccessful == true) {
            // The body is read and parsed on this thread too, off the main thread.
            parseTimes(resp)
    }
    resp.element?.close()
}
