package app.di.definitions

import com.jy.energy.surging.repository.InstallAppRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * InstallAppRepository 定义
 */
val InstallAppRepositoryDefinition: Scope.(DefinitionParameters) -> InstallAppRepository =
    { InstallAppRepository(get()) }
