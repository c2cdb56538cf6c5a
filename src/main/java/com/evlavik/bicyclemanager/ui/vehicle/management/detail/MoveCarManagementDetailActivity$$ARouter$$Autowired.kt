/*
 * Injects MoveCarManagementDetailActivity: inject fetches ARouter's SerializationService, casts
 * the target to that activity and sets id from the "id" string extra.
 */
package com.evlavik.bicyclemanager.ui.vehicle.management.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MoveCarManagementDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type throws ClassCastException.
        val substitute = target as MoveCarManagementDetailActivity
        // 仅在携带参数时覆盖，未携带时保持原值
        substitute.intent.extras?.getString("id")?.let { substitute.id = it }
    }
}
