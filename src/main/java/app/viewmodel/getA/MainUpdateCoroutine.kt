/*
 * Requests update data on the IO dispatcher and posts the outcome to updateLiveData;
 * MainUpdateCoroutine captures the view model and body so invoke can run the request later.
 */
package app.viewmodel.getA

import dialog.placeholder.MainRequestBody
import dialog.placeholder.MessageEvent
import com.jy.energy.surging.bean.base.ResultData
import com.jy.energy.surging.vm.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

suspend fun MainViewModel.getMainUpdate(body: MainRequestBody) {
    when (val result = withContext(Dispatchers.IO) { repository.getUpdate(body) }) {
        is ResultData.Success -> {
            // Only Success results are handled; other results leave updateLiveData untouched.
            if (null == result.data) {
                // No update data: post an event with code 0 instead
                val msg = MessageEvent()
                // Code 0 marks the no-data case, so observers get a value on every successful
                // response.
                msg.code = 0
                updateLiveData.setValue(msg)
            } else {
                updateLiveData.setValue(result.data)
            }
        }
    }
}

/**
 * HomeFragment 以 launch(new MainUpdateCoroutine(vm, body, null)) 启动 getMainUpdate
 */
class MainUpdateCoroutine(
    private val viewModel: MainViewModel,
    private val body: MainRequestBody,
    completion: Continuation<Unit>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.getMainUpdate(body)
}
