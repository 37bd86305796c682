/*
 * Sets up the Hilt application at process start. onCreate assigns the global context first, then
 * swaps ConfigStore's config for a new AppConfig. It then registers a spend report callback,
 * plants a Timber tree, reads the language setting, maps a named Retrofit base URL and applies the
 * saved theme.
 */
package ebs.apps.android.exchange.express

import app.util.AppContextProvider
import callback.SpentReportCallback
import components.AppTree
import components.Transfer2AccountReportCallback
import config.AppConfig
import config.ConfigStore
import dagger.hilt.android.HiltAndroidApp
import ebs.apps.android.exchange.express.app.login.LoginActivity
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import registry.ReportRegistry
import timber.log.Timber
import app.util.CommonUtils

@HiltAndroidApp
open class App : Transfer2AccountReportCallback() {

    final override fun onCreate() {
        super.onCreate()
        // 初始化全局 Context
        AppContextProvider.context = this.applicationContext.applicationContext

        // 基于当前配置生成新配置并替换
        val currentConfig = ConfigStore.config
        // Only iconRes, interceptor and targetActivity are copied from the old config. The other
        // fields get fixed values, and iconRes and targetActivity are overwritten below, so only
        // the interceptor carries over.
        val newConfig = AppConfig()
        newConfig.iconRes = currentConfig.iconRes
        newConfig.interceptor = currentConfig.interceptor
        newConfig.targetActivity = currentConfig.targetActivity
        newConfig.mode = 0
        newConfig.enabled = true
        newConfig.showErrorDetails = true
        newConfig.showRestartButton = true
        newConfig.trackActivities = true
        newConfig.timeoutMillis = 2000
        // 图标资源 ID
        newConfig.iconRes = 2131231016
        newConfig.targetActivity = LoginActivity::class.java
        ConfigStore.config = newConfig

        // onCreate runs once per process, so one callback instance is appended to the registry's
        // list.
        ReportRegistry.instance.callbacks.add(SpentReportCallback(CommonUtils()))

        //初始化 Timber 日志工具。
        Timber.plant(AppTree())

        // 读取语言设置
        SettingUtil.getInstance().language

        // 注册服务地址
        RetrofitUrlManager.getInstance().putDomain(
            "ExchangerServiceMain",
            "http://service.example:6669/ExchangerService/"
        )

        // The theme is applied through baseContext, not through the application context stored
        // above.
        CommonUtils.applySavedTheme(baseContext)
    }
}
