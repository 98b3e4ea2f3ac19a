package com.jy.energy.surging.vm.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * ViewModel 基类：launch 在 viewModelScope（主线程）中启动协程，ViewModel 清除时随之取消
 */
open class BaseViewModel : ViewModel() {

    fun launch(block: suspend () -> Unit) {
        viewModelScope.launch { block() }
    }
}
