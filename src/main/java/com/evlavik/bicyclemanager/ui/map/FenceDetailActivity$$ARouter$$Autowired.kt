/*
 * Sets FenceDetailActivity.fenceId from the "fenceId" extra. A missing bundle or key overwrites
 * the field with an empty string instead of keeping its previous value.
 */
package com.evlavik.bicyclemanager.ui.map

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FenceDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    this.serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as FenceDetailActivity
    substitute.fenceId = substitute.intent.extras?.getString("fenceId") ?: ""
  }
}
