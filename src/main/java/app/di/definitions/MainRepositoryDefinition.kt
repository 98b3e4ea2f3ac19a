package app.di.definitions

import com.jy.energy.surging.repository.MainRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * MainRepository 定义
 */
val MainRepositoryDefinition: Scope.(DefinitionParameters) -> MainRepository =
    { MainRepository(get()) }
