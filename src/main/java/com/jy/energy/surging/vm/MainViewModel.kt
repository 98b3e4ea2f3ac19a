package com.jy.energy.surging.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jy.energy.surging.bean.ChannelResponse
import com.jy.energy.surging.bean.GetMineAResponse
import com.jy.energy.surging.repository.MainRepository
import com.jy.energy.surging.vm.base.BaseViewModel
import dialog.placeholder.MessageEvent
import dialog.placeholder.DailyLaunchEvent

/**
 * 首页 ViewModel：请求见 app.viewmodel.getA（getMainUpdate、getA、getFloat）
 */
class MainViewModel(val repository: MainRepository) : BaseViewModel() {

    /** getA 的结果（渠道配置） */
    @JvmField
    val resultLiveData: LiveData<ChannelResponse> = MutableLiveData()

    /** 更新状态的结果；无数据时为 code 0 的 MessageEvent */
    @JvmField
    val updateLiveData = MutableLiveData<Any?>()

    /** 悬浮列表 */
    @JvmField
    val floatLiveData = MutableLiveData<ArrayList<GetMineAResponse>?>()

    @JvmField
    val messageLiveData = MutableLiveData<MessageEvent>()

    @JvmField
    val unhandledLiveDataA = MutableLiveData<Any>()

    @JvmField
    val dailyLaunchLiveData = MutableLiveData<Any>()

    @JvmField
    val bannerList = MutableLiveData<ArrayList<Any>>()

    /** 每次发送都让 DailyLaunchCounter 记一次当天启动 */
    @JvmField
    val addCountLiveData = MutableLiveData<DailyLaunchEvent>()
}
