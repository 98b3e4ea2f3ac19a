package app.di.definitions

import com.jy.energy.surging.vm.SplashViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * SplashViewModel 定义
 */
val SplashViewModelDefinition: Scope.(DefinitionParameters) -> SplashViewModel =
    { SplashViewModel(get()) }
