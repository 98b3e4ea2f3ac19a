/*
 * Fetches a token off the main thread and reports it, or a failure, to the optional callback.
 */
package app.device

import com.talrevo.base.data.TokenBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TokenRequestCoroutine(
    private val callback: TokenCallback?,
    private val map: Map<String, Any>
) {

    suspend fun run() {

        try {

            val response = withContext(Dispatchers.IO) {
                AppStartTokenCoroutine(map).run()
            }

            if (response.code == 200 && response.data != null) {

                // The cast assumes data already arrives as a TokenBean. A mismatch throws and is
                // reported through error().
                val token = response.data as TokenBean

                callback?.onTokenReceived(token)

            } else {
                callback?.error()
            }

        } catch (e: Exception) {

            // The exception is dropped, so callers only learn that the request failed.
            callback?.error()

        }
    }


}
