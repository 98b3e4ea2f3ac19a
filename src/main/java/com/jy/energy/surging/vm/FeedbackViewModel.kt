package com.jy.energy.surging.vm

import com.jy.energy.surging.repository.FeedbackRepository
import com.jy.energy.surging.vm.base.BaseViewModel

/**
 * 意见反馈 ViewModel
 */
class FeedbackViewModel(val repository: FeedbackRepository) : BaseViewModel()
