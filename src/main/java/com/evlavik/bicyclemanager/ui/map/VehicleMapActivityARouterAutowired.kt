/*
 * Fills VehicleMapActivity's isVehicleMapMode from the intent extras that started it when ARouter
 * runs injection for that activity.
 */
package com.evlavik.bicyclemanager.ui.map

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VehicleMapActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as VehicleMapActivity
        // Falls back to an empty string when the intent has no extras or no isVehicleMapMode
        // string, so this field is not left null here.
        substitute.isVehicleMapMode =
            if (null == substitute.intent.extras) "" else substitute.intent.extras!!.getString(
                "isVehicleMapMode",
                ""
            )
    }
}
