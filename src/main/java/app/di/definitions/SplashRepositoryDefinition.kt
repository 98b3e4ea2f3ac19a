package app.di.definitions

import com.jy.energy.surging.repository.SplashRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * SplashRepository 定义
 */
val SplashRepositoryDefinition: Scope.(DefinitionParameters) -> SplashRepository =
    { SplashRepository(get()) }
