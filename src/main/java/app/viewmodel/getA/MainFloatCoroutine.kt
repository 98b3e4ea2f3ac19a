/*
 * Fetches float data through the view model's repository on the IO dispatcher and publishes a
 * successful result to floatLiveData; MainFloatCoroutine holds the view model, headers and body so
 * invoke can run that request.
 */
package app.viewmodel.getA

import dialog.placeholder.HeaderRequestBody
import com.jy.energy.surging.bean.base.ResultData
import com.jy.energy.surging.vm.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

suspend fun MainViewModel.getFloat(headers: MutableMap<String, Any>, body: HeaderRequestBody) {
    when (val result =
        withContext(Dispatchers.IO) { repository.getFloat(headers, body) }) {
        is ResultData.Success -> {
            // Reached only for Success, after withContext has returned to the caller's dispatcher;
            // any other result changes nothing.
            floatLiveData.setValue(result.data)
        }
    }
}

/**
 * HomeFragment 以 launch(new MainFloatCoroutine(vm, headers, body, null)) 启动 getFloat
 */
class MainFloatCoroutine(
    private val viewModel: MainViewModel,
    private val headers: MutableMap<String, Any>,
    private val body: HeaderRequestBody,
    completion: Continuation<Unit>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.getFloat(headers, body)
}
