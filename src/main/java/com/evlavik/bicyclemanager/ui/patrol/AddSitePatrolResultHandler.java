/*
 * Receives a value from a one-argument callback and passes it to the activity's location handler,
 * except for code 0, which drops its input.
 */
package com.evlavik.bicyclemanager.ui.patrol;

import kotlin.Unit;
import com.evlavik.bicyclemanager.utils.LocationInfo;

import kotlin.jvm.functions.Function1;

public final class AddSitePatrolResultHandler
   implements Function1 {
   // Selects which activity callback this instance forwards to.
   public final int action;
   public final AddSitePatrolActivity activity;

   public AddSitePatrolResultHandler(AddSitePatrolActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      // Each branch returns Unit.INSTANCE, the no-value result a Function1 hands back to its
      // Kotlin caller.
      switch (this.action) {
         case 0:
            // 站点巡检没有扫码输入，文本结果不做处理
            return Unit.INSTANCE;
         // Code 1 and every other non-zero code behave the same way: the argument is cast to
         // LocationInfo, so it must be one or null.
         case 1:
            this.activity.onLocationResult((LocationInfo)value);
            return Unit.INSTANCE;
         default:
            this.activity.onLocationResult((LocationInfo)value);
            return Unit.INSTANCE;
      }
   }
}
