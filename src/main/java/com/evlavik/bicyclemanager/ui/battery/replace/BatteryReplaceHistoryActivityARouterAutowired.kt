package com.evlavik.bicyclemanager.ui.battery.replace

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this injector by its class name.
class `BatteryReplaceHistoryActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation<SerializationService>(SerializationService::class.java)
        val substitute = target as BatteryReplaceHistoryActivity
        val bundle = substitute.intent.extras
        // Keeps the current value when the extra is absent or null
        bundle?.getString("sn")?.let { substitute.sn = it }
        bundle?.getString("isBatterySwapMode")?.let { substitute.isBatterySwapMode = it }
    }
}
