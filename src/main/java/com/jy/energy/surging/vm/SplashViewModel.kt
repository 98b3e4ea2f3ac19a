package com.jy.energy.surging.vm

import androidx.lifecycle.MutableLiveData
import com.jy.energy.surging.bean.UseDayBean
import com.jy.energy.surging.repository.SplashRepository
import com.jy.energy.surging.vm.base.BaseViewModel

/**
 * 启动页 ViewModel：请求见 app.viewmodel.getA.getToken
 */
class SplashViewModel(val repository: SplashRepository) : BaseViewModel() {

    @JvmField
    val tokenLiveData = MutableLiveData<UseDayBean?>()
}
