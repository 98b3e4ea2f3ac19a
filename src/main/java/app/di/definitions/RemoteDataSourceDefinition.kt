package app.di.definitions

import com.jy.energy.surging.repository.datasource.RemoteDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * RemoteDataSource 定义
 */
val RemoteDataSourceDefinition: Scope.(DefinitionParameters) -> RemoteDataSource =
    { RemoteDataSource() }
