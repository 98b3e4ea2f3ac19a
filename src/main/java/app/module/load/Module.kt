package app.module.load

/**
 * 由 ModuleHost 加载的模块
 */
interface Module
