package com.evlavik.bicyclemanager.ui.fault

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name, so the name must stay as it is.
class `FaultDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val target = `object` as FaultDetailActivity
    // With no extras, or no "id" key, the field keeps its current value as the default; "type"
    // below behaves the same.
    target.id = if (null == target.intent.extras) target.id else target.intent.extras!!.getString("id", target.id)
    target.type = if (null == target.intent.extras) target.type else target.intent.extras!!.getString("type", target.type)
  }
}
