/*
 * Wraps the repository's getToken call with a fixed parameter map as one suspend call.
 */
package app.viewmodel.getA

import com.jy.energy.surging.vm.MainViewModel

/**
 * 从repository层返回异步result Action
 */
class GetAResultAction(
    private val viewModel: MainViewModel,
    private val map: Map<String, Any>
) {
    suspend operator fun invoke() = viewModel.repository.getToken(map)
}
