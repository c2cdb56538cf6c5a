/*
 * Copies the "sn" string from the launching intent's extras into a VehicleDetailActivity's sn
 * field when ARouter injects that activity.
 */
package com.evlavik.bicyclemanager.ui.vehicle

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this injector by its class name.
class `VehicleDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as VehicleDetailActivity
        // Missing extras or a missing "sn" key leave sn unchanged instead of setting it to null.
        substitute.intent.extras?.getString("sn")?.let { substitute.sn = it }
    }
}
