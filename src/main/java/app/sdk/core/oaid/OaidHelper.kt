package app.sdk.core.oaid

import android.content.Context
import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.IGetter
import com.blankj.utilcode.util.LogUtils

/**
 * 有 MSA 证书时获取 OAID：结果交给 callback，取不到时交空串
 */
class OaidHelper private constructor() {

    companion object {
        private val holder: OaidHelper by lazy { OaidHelper() }

        @JvmStatic
        fun getInstance(): OaidHelper = holder
    }

    fun getOaid(context: Context, callback: (String) -> Unit) {
        DeviceID.getOAID(context, object : IGetter {
            override fun onOAIDGetComplete(result: String?) {
                // A null result becomes "", so the callback never receives null.
                callback(result ?: "")
            }

            override fun onOAIDGetError(error: Exception?) {
                LogUtils.w("MSAUtils / $error")
                // Errors also end in the callback with "", so callers get a value either way.
                callback("")
            }
        })
    }
}
