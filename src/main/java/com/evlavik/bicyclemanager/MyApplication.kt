/*
 * Application entry point that publishes itself as instance, initialises ARouter and registers its
 * route groups directly. When the privacy_agreed preference is true, it tells the map and location
 * SDKs that the user agreed. instance can be read only after onCreate() has run.
 */
package com.evlavik.bicyclemanager

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$app`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.evlavik.bicyclemanager.utils.PreferenceManager
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this

        // 同一进程再次创建 Application 时（如测试），先释放上次的初始化，让 ARouter 指向本实例
        if (routerInitialized) ARouter.getInstance().destroy()
        ARouter.init(this)
        routerInitialized = true
        // 路由表由 ARouter 扫描 dex 得到；扫描不到时直接注册 ARouter 自身的服务组与 app 组
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$arouter`())
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$app`())

        // 已同意隐私政策：启动时告知地图与定位 SDK
        if (PreferenceManager.sharedPreferences().getBoolean("privacy_agreed", false)) {
            TencentMapInitializer.setAgreePrivacy(true)
            TencentLocationManager.setUserAgreePrivacy(true)
        }
    }

    companion object {
        lateinit var instance: MyApplication
            private set

        /**
         * Process-wide flag that tells a later onCreate() that ARouter was already initialised and
         * must be destroyed first.
         */
        private var routerInitialized = false
    }
}
