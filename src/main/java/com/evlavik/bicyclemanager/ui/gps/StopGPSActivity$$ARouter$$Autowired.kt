/*
 * Fills StopGPSActivity.sn from the launching intent's "sn" extra. The field keeps its existing
 * value when extras or the key are absent. setupViews calls this before showing sn.
 */
package com.evlavik.bicyclemanager.ui.gps

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StopGPSActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    this.serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as StopGPSActivity
    substitute.sn = if (substitute.intent.extras == null) substitute.sn else substitute.intent.extras!!.getString("sn", substitute.sn)
  }
}
