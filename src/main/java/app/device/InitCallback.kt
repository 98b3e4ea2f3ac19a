package app.device

/**
 * 等待注册 id（fid）的回调：拿到后由 YOk.finishInitFid 交给 onInit
 */
interface InitCallback {
    fun onInit(fid: String)
}
