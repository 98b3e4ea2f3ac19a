package com.jy.energy.surging.vm

import com.jy.energy.surging.repository.InstallAppRepository
import com.jy.energy.surging.vm.base.BaseViewModel

/**
 * 安装应用 ViewModel
 */
class InstallAppViewModel(val repository: InstallAppRepository) : BaseViewModel()
