/*
 * Implements ARouter's injection for AuditActivity: each inject first fetches the
 * SerializationService, then copies the string extras "isSitePatrol" and "id" from the activity's
 * launch intent into the matching fields.
 */
package com.evlavik.bicyclemanager.ui.patrol

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AuditActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // Any object other than an AuditActivity makes this cast throw ClassCastException.
        val substitute = `object` as AuditActivity
        // A missing or null extra keeps the field's current value
        substitute.intent.extras?.getString("isSitePatrol")?.let {
            substitute.isSitePatrol = it
        }
        substitute.intent.extras?.getString("id")?.let {
            substitute.id = it
        }
    }
}
