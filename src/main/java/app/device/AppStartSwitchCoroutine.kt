/*
 * Sends the map to the service's getSwitch call and returns its response.
 */
package app.device

import app.network.RetrofitClient

class AppStartSwitchCoroutine(
    private val map: Map<String, Any>
) {
    suspend fun run() = RetrofitClient(2).getService().getSwitch(map)
}
