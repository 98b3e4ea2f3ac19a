package com.jy.energy.surging.repository

import com.jy.energy.surging.repository.datasource.RemoteDataSource

/**
 * 安装应用数据
 */
class InstallAppRepository(private val remoteDataSource: RemoteDataSource)
