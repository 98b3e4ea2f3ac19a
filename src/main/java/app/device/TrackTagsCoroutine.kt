/*
 * Fetches track tags on the IO dispatcher and reports them to a required callback. It passes a
 * JSONObject on success, null when a 200 response has no data, or a message on failure.
 */
package app.device

import com.google.gson.Gson
import com.blankj.utilcode.util.LogUtils
import com.talrevo.base.yok.YTrackTagCallBack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class TrackTagsCoroutine(
    private val callback: YTrackTagCallBack,
    private val map: Map<String, Any>
) {

    suspend fun run() {

        try {

            val response = withContext(Dispatchers.IO) {
                TrackTagsFetchCoroutine(map).run()
            }

            if (response.code == 200) {

                if (response.data != null) {
                    // The data is re-serialized with Gson so that org.json can parse it into a
                    // JSONObject.
                    val dataJson = Gson().toJson(response.data)

                    val jsonObject = JSONObject(dataJson)

                    callback.success(jsonObject)

                } else {
                    callback.success(null)
                }

            } else {
                callback.error(response.message)
            }

        } catch (e: Exception) {
            // Exceptions, including JSON parsing failures or ones thrown by callback.success, are
            // logged and passed on as their toString text.
            LogUtils.e(e.message)
            callback.error(e.toString())
        }
    }
}
