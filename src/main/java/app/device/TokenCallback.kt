package app.device

import com.talrevo.base.data.TokenBean

/**
 * token 请求的回调
 */
interface TokenCallback {
    fun onTokenReceived(token: TokenBean)

    /**
     * Carries no cause, so a caller can only tell that no token came.
     */
    fun error()
}
