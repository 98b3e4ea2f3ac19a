package com.jy.energy.surging.app

import android.app.Application
import app.di.definitions.FeedbackRepositoryDefinition
import app.di.definitions.FeedbackViewModelDefinition
import app.di.definitions.InstallAppRepositoryDefinition
import app.di.definitions.InstallAppViewModelDefinition
import app.di.definitions.MainRepositoryDefinition
import app.di.definitions.MainViewModelDefinition
import app.di.definitions.PushRegisterCallback
import app.di.definitions.RemoteDataSourceDefinition
import app.di.definitions.SplashRepositoryDefinition
import app.di.definitions.SplashViewModelDefinition
import app.device.DeviceParamsLambda
import app.device.KeepHeartTracker
import app.device.deviceIdCheckCoroutine
import app.init.ConfigInitCallback
import app.init.SwitchConfigCallback
import com.blankj.utilcode.util.AppUtils
import com.jy.energy.surging.ui.splash.SplashActivity
import com.talrevo.base.data.YConfig
import com.talrevo.base.mode.YConfigs
import com.talrevo.base.ybase.JuliangAnalytics
import com.talrevo.base.ybase.YBastApp
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * 数据源、仓库和 ViewModel 的依赖注入
 */
val appModule = module {
    // Koin single gives one shared instance, so all repositories and ViewModels use the same
    // RemoteDataSource.
    single(definition = RemoteDataSourceDefinition)
    single(definition = MainRepositoryDefinition)
    single(definition = SplashRepositoryDefinition)
    single(definition = FeedbackRepositoryDefinition)
    single(definition = InstallAppRepositoryDefinition)
    // Each ViewModel definition yields an instance per owner, tied to that owner's lifecycle.
    viewModel(definition = MainViewModelDefinition)
    viewModel(definition = SplashViewModelDefinition)
    viewModel(definition = FeedbackViewModelDefinition)
    viewModel(definition = InstallAppViewModelDefinition)
}

class MyApplication : Application() {

    companion object {
        /**
         * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
         */
        lateinit var instance: MyApplication
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        YBastApp.initApp(this)
        // startKoin may run once per process, which is why it sits in Application.onCreate and
        // nowhere else.
        startKoin {
            androidContext(this@MyApplication)
            modules(appModule)
        }
    }

    /**
     * SDK 初始化(同意协议后由启动页调用): 设备id、OAID、埋点、设备激活注册, 等待归因, 启动埋点与保活, 拉取开关配置
     */
    fun initJLConfig() {
        // Source and channel are fixed, while the version is read from the installed package.
        val config = YConfigs(this)
            .setAppSource("sjdczs")
            .setAppPackage(packageName)
            .setAppChannel("oppo")
            .setAppVersion(AppUtils.getAppVersionName())
            .setClazzName(SplashActivity::class.java.name)
        YConfig.instance.setConfig(config, PushRegisterCallback())
        YConfig.instance.isAdPlan(ConfigInitCallback())
        JuliangAnalytics.startApp()
        // These scopes have no parent job, so neither task is cancelled when the splash screen
        // goes away.
        CoroutineScope(Dispatchers.Main).launch {
            KeepHeartTracker().run()
        }
        CoroutineScope(Dispatchers.Main).launch {
            // Each initJLConfig call starts a separate check with its own new IntRef.
            deviceIdCheckCoroutine(Ref.IntRef(), DeviceParamsLambda(0, SwitchConfigCallback()))
        }
    }
}
