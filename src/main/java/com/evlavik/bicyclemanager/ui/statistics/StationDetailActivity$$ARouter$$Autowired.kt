/*
 * Injects StationDetailActivity: inject always assigns stationId, using the "stationId" string
 * extra when present and "" when the intent has no extras or no such key.
 */
package com.evlavik.bicyclemanager.ui.statistics

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StationDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    this.serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as StationDetailActivity
    substitute.stationId = substitute.intent.extras?.getString("stationId") ?: ""
  }
}
