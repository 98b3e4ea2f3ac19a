/*
 * Fetches a token through the splash view model's repository on the IO dispatcher and, only on
 * Success, sets the data on tokenLiveData from the caller's dispatcher.
 */
package app.viewmodel.getA

import dialog.placeholder.UseDayRequest
import com.jy.energy.surging.bean.base.ResultData
import com.jy.energy.surging.vm.SplashViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SplashViewModel.getToken(headers: MutableMap<String, Any>, body: UseDayRequest) {
    when (val result =
        withContext(Dispatchers.IO) { repository.getToken(headers, body) }) {
        is ResultData.Success -> {
            tokenLiveData.setValue(result.data)
        }
    }
}
