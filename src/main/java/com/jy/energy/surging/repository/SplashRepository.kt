/*
 * Repository that asks the remote data source for a token.
 */
package com.jy.energy.surging.repository

import app.time.fetch.safeCall
import com.jy.energy.surging.repository.datasource.RemoteDataSource
import dialog.placeholder.UseDayRequest

class SplashRepository(
    private val splashRemoteDataSource: RemoteDataSource,
) {
   /**
    * Return type is inferred from safeCall wrapping requestToken, not declared here.
    */
   suspend fun getToken(headers: Map<String,Any>,
                        body: UseDayRequest) = safeCall { splashRemoteDataSource.requestToken(headers, body) }


}
