package app.device

/**
 * 可得知等待超时的 InitCallback：约 3 秒仍无注册 id 时先收到 onTimeout(true)
 */
interface FidInitCallback : InitCallback {
    fun onTimeout(timeout: Boolean)
}
