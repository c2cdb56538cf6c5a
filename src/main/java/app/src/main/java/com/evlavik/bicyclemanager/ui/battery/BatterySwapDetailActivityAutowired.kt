/*
 * Copies the batterySwapId string extra from the activity's launching intent into its field when
 * ARouter injects the activity.
 */
package com.evlavik.bicyclemanager.ui.battery

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BatterySwapDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation<SerializationService>(SerializationService::class.java)
        // The target must be a BatterySwapDetailActivity, otherwise the cast throws
        // ClassCastException.
        val substitute = target as BatterySwapDetailActivity
        // extras is null when the intent carries none, and then nothing is set.
        val bundle = substitute.intent.extras
        // Keeps the current value when the extra is absent or null
        bundle?.getString("batterySwapId")?.let { substitute.batterySwapId = it }
    }
}
