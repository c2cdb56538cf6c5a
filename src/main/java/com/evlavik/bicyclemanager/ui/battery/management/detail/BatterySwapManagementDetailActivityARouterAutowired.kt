package com.evlavik.bicyclemanager.ui.battery.management.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this injector by its class name.
class `BatterySwapManagementDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation<SerializationService>(SerializationService::class.java)
        val substitute = target as BatterySwapManagementDetailActivity
        val bundle = substitute.intent.extras
        // Keeps the current value when the extra is absent or null
        bundle?.getString("id")?.let { substitute.id = it }
    }
}
