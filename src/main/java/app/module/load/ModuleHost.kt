package app.module.load

/**
 * 可加载模块并启动其服务的宿主
 */
interface ModuleHost {
    val service: Service

    fun load(modules: List<Module>)

    interface Service {
        fun start()
    }
}
