package app.di.definitions

import com.jy.energy.surging.vm.FeedbackViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * FeedbackViewModel 定义
 */
val FeedbackViewModelDefinition: Scope.(DefinitionParameters) -> FeedbackViewModel =
    { FeedbackViewModel(get()) }
