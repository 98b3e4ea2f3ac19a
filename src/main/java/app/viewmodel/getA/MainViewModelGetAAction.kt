/*
 * Runs the token fetch as a suspend lambda for MainViewModel: the repository call runs on
 * Dispatchers.IO, and only a successful result's data reaches resultLiveData.
 */
package app.viewmodel.getA

import com.jy.energy.surging.bean.base.ResultData
import com.jy.energy.surging.vm.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import androidx.lifecycle.MutableLiveData

/**
 * MainViewModel.getA 中启动的协程Action
 */
class MainViewModelGetAAction(
    private val viewModel: MainViewModel,
    private val map: Map<String, Any>
) : suspend () -> Unit {
    // HomeFragment 以 launch(new MainViewModelGetAAction(vm, params, null)) 启动
    constructor(viewModel: MainViewModel, map: Map<String, Any>, completion: Continuation<Unit>?) : this(viewModel, map)

    override suspend operator fun invoke() {
        // withContext hands the result back on the launching dispatcher, where setValue is then
        // called.
        val result = withContext(Dispatchers.IO) {
            //repository层获取结果
            GetAResultAction(viewModel, map).invoke()
        }
        // Any other result is dropped, leaving resultLiveData unchanged.
        if (result is ResultData.Success) {
            (viewModel.resultLiveData as MutableLiveData<Any?>).setValue(result.data)
        }
    }
}
