package app.splash

import app.config.Constants
import app.net.interceptor.RetrofitClient

class AgreementListFetcher {

    suspend fun getAgreementList() {
        try {
            val rclient = RetrofitClient(2)
            val result =  rclient.getService().fetchAgreementList()
            if (result.code == 200 && result.data != null) {
                val list = result.data
                for (hmlAgreeConfig in list) {
                    if (hmlAgreeConfig != null && hmlAgreeConfig.protocolType == 1) {
                        Constants.userAgreement = "${hmlAgreeConfig.protocolUrl}"
                    }
                    if (hmlAgreeConfig != null && hmlAgreeConfig.protocolType == 2) {
                        Constants.privacyAgreement = "${hmlAgreeConfig.protocolUrl}"
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }
}
