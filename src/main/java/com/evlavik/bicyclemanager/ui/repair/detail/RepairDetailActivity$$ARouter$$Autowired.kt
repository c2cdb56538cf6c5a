package com.evlavik.bicyclemanager.ui.repair.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name, so the name must stay as it is.
public class `RepairDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as com.evlavik.bicyclemanager.ui.repair.detail.RepairDetailActivity
    substitute.intent.extras?.getString("id")?.let { substitute.id = it }
  }
}
