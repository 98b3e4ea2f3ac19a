/*
 * Fetches the agreement list from host type 2 and copies the protocol URLs into Constants. Type 1
 * entries set the user agreement and type 2 entries set the privacy agreement. Exceptions are
 * caught and printed, not passed to the caller.
 */
package app.splash

import app.config.Constants
import app.net.interceptor.RetrofitClient

class AgreementListFetcher {

    suspend fun getAgreementList() {
        try {
            val client = RetrofitClient(2)
            val result =  client.getService().fetchAgreementList()
            if (result.code == 200 && result.data != null) {
                val list = result.data
                for (agreement in list) {
                    if (agreement != null && agreement.protocolType == 1) {
                        // A null protocolUrl becomes the text "null" through the template, and if
                        // several entries share a type, the last one wins.
                        Constants.userAgreement = "${agreement.protocolUrl}"
                    }
                    if (agreement != null && agreement.protocolType == 2) {
                        Constants.privacyAgreement = "${agreement.protocolUrl}"
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }
}
