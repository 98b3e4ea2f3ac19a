package app.di.definitions

import com.jy.energy.surging.vm.MainViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * MainViewModel 定义
 */
val MainViewModelDefinition: Scope.(DefinitionParameters) -> MainViewModel =
    { MainViewModel(get()) }
