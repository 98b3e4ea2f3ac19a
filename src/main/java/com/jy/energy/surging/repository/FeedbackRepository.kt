package com.jy.energy.surging.repository

import com.jy.energy.surging.repository.datasource.RemoteDataSource

/**
 * 意见反馈数据
 */
class FeedbackRepository(private val remoteDataSource: RemoteDataSource)
