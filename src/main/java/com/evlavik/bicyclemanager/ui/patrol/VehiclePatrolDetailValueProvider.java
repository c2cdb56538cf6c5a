package com.evlavik.bicyclemanager.ui.patrol;

import kotlin.jvm.functions.Function0;

public final class VehiclePatrolDetailValueProvider
   implements Function0 {
   // Selects which activity callback this instance forwards to.
   public final int action;
   public final VehiclePatrolDetailActivity activity;

   public VehiclePatrolDetailValueProvider(VehiclePatrolDetailActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      switch (this.action) {
         case 0:
            return VehiclePatrolDetailActivity.provideValue(this.activity);
         default:
            return VehiclePatrolDetailActivity.provideHelper(this.activity);
      }
   }
}
