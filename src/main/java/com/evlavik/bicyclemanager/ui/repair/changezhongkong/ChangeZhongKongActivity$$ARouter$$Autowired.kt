package com.evlavik.bicyclemanager.ui.repair.changezhongkong

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name, so the name must stay as it is.
public class `ChangeZhongKongActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as com.evlavik.bicyclemanager.ui.repair.changezhongkong.ChangeZhongKongActivity
    substitute.intent.extras?.getString("sn")?.let { substitute.sn = it }
  }
}
