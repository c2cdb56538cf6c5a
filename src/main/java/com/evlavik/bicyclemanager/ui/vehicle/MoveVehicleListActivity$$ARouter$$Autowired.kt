/*
 * Injects MoveVehicleListActivity from its intent extras. The userId, startDate and endDate extras
 * each overwrite userId, startDateParam and endDateParam only when present, so absent keys keep
 * the activity's own values.
 */
package com.evlavik.bicyclemanager.ui.vehicle

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MoveVehicleListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if handed any other target.
        val substitute = target as MoveVehicleListActivity
        // 仅在携带参数时覆盖，未携带时保持原值
        val extras = substitute.intent.extras ?: return
        extras.getString("userId")?.let { substitute.userId = it }
        extras.getString("startDate")?.let { substitute.startDateParam = it }
        extras.getString("endDate")?.let { substitute.endDateParam = it }
    }
}
