/*
 * Fills SitePatrolListActivity's isSitePatrol from the launching intent's extras under the key
 * "isSitePatrol". The field keeps its current value when the extras are absent or the key holds no
 * string.
 */
package com.evlavik.bicyclemanager.ui.patrol

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by the activity's class name plus "$$ARouter$$Autowired".
class `SitePatrolListActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws ClassCastException if inject is handed any other kind of object.
        val substitute = target as SitePatrolListActivity
        substitute.isSitePatrol = substitute.intent.extras?.getString("isSitePatrol") ?: substitute.isSitePatrol

    }
}
