/*
 * When ARouter injects the activity, copies the "sn" string extra from its launching intent into
 * VehicleLogActivity.sn.
 */
package com.evlavik.bicyclemanager.ui.vehicle

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter 参数注入
 */
class `VehicleLogActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as VehicleLogActivity
        val extras = substitute.intent.extras
        // 没有传入值时保留原值
        if (extras != null) {
            // A missing bundle or key leaves sn as it was.
            extras.getString("sn")?.let { substitute.sn = it }
        }
    }
}
