/*
 * Fills GpsManagementActivity.mode from the launching intent's "mode" extra. When there are no
 * extras or no such key, the activity's existing mode stays. A target of any other type makes the
 * cast throw.
 */
package com.evlavik.bicyclemanager.ui.gps

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GpsManagementActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    this.serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as GpsManagementActivity
    substitute.mode = if (substitute.intent.extras == null) substitute.mode else substitute.intent.extras!!.getString("mode", substitute.mode)
  }
}
