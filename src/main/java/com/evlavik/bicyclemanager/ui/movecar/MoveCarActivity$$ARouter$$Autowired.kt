/*
 * Copies the launching intent's "orderNo" string extra into MoveCarActivity.orderNo when ARouter
 * injects the activity, after fetching ARouter's SerializationService.
 */
package com.evlavik.bicyclemanager.ui.movecar

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MoveCarActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)

        // A null target, or any target that is not a MoveCarActivity, makes this cast throw.
        val substitute = target as MoveCarActivity

        // 仅在Intent携带orderNo时覆盖，否则保留原值
        substitute.intent.extras?.getString("orderNo")?.let {
            substitute.orderNo = it
        }

    }
}
