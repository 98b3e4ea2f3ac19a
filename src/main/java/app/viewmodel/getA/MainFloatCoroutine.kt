package app.viewmodel.getA

import dialog.placeholder.HeaderRequestBody
import app.client.energy.core.bean.base.ResultData
import com.jy.energy.surging.vm.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Only Success posts to floatLiveData, possibly null data; other ResultData cases are ignored and
 * nothing is posted.
 */
suspend fun MainViewModel.getFloat(heaers: MutableMap<String, Any>, body: HeaderRequestBody) {
    when (val result =
        withContext(Dispatchers.IO) { repository.getFloat(heaers, body) }) {
        is ResultData.Success -> {
            floatLiveData.setValue(result.data)
        }
    }
}
