package app.di.definitions

import com.jy.energy.surging.vm.InstallAppViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * InstallAppViewModel 定义
 */
val InstallAppViewModelDefinition: Scope.(DefinitionParameters) -> InstallAppViewModel =
    { InstallAppViewModel(get()) }
