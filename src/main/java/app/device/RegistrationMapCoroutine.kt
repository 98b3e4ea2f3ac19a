/*
 * Passes the map to register on RetrofitClient(7)'s service and returns the result.
 */
package app.device

import app.network.RetrofitClient
import com.talrevo.base.yapi.YApiResult

class RegistrationMapCoroutine(private val map: Map<String, Any?>) {

    suspend fun run(): YApiResult<Any> {

        return RetrofitClient(7).getService().register(map)
    }
}
