/*
 * Fills FaultReportActivity.sn from the launching intent's "sn" string extra when ARouter injects
 * the activity. The target is cast straight to FaultReportActivity, so any other object makes
 * inject throw ClassCastException.
 */
package com.evlavik.bicyclemanager.ui.fault.faultreport

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FaultReportActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val faultReportActivity = target as FaultReportActivity
        // 未传入 sn 时保留原值
        val extras = faultReportActivity.intent.extras
        if (extras != null) {
            // A missing extra leaves sn uninitialized.
            extras.getString("sn")?.let { faultReportActivity.sn = it }
        }
    }
}
