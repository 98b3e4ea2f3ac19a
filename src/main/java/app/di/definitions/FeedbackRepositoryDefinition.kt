package app.di.definitions

import com.jy.energy.surging.repository.FeedbackRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * FeedbackRepository 定义
 */
val FeedbackRepositoryDefinition: Scope.(DefinitionParameters) -> FeedbackRepository =
    { FeedbackRepository(get()) }
