/*
 * Fills WebActivity's url from the launching intent's "url" extra when ARouter injects the target.
 * If there are no extras or no such key, the field keeps the value it already had.
 */
package com.evlavik.bicyclemanager.ui.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WebActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as WebActivity

        activity.url = activity.intent.extras?.getString("url", activity.url) ?: activity.url
    }
}
