/*
 * Sends the map to the service's getTrackTags call and returns its response.
 */
package app.device

import app.network.RetrofitClient

class TrackTagsFetchCoroutine(
    private val map: Map<String, Any>
) {
    suspend fun run() = RetrofitClient(7).getService().getTrackTags(map)
}
