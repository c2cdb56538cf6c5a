package com.evlavik.bicyclemanager.ui.movecar

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter 的参数注入类，ARouter 按类名查找。
 *
 * 用途：
 * 实现 ARouter 的 ISyringe 接口，将跳转页面的参数（extras）中的 orderNo 注入到 MoveCarConfirmActivity 对应的成员变量中。
 * 没有 extras 或没有该参数时保留原值。
 */
class `MoveCarConfirmActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // ARouter must pass a MoveCarConfirmActivity here, or the cast throws ClassCastException.
    val substitute = target as MoveCarConfirmActivity
    // Only a String value under this key is taken.
    substitute.intent.extras?.getString("orderNo")?.let { substitute.orderNo = it }
  }
}
