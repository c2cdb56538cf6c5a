/*
 * Injects OrderHistoryActivity: inject casts the target to that activity and copies the "sn"
 * string extra into its sn field only when extras exist and the value is non-null.
 */
package com.evlavik.bicyclemanager.ui.order.history

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderHistoryActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    this.serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as OrderHistoryActivity
    substitute.intent.extras?.getString("sn")?.let { substitute.sn = it }
  }
}
