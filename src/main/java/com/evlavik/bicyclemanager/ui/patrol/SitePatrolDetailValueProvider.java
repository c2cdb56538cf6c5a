package com.evlavik.bicyclemanager.ui.patrol;

import kotlin.jvm.functions.Function0;

public final class SitePatrolDetailValueProvider
   implements Function0 {
   // Selects which activity callback this instance forwards to.
   public final int action;
   public final SitePatrolDetailActivity activity;

   public SitePatrolDetailValueProvider(SitePatrolDetailActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      switch (this.action) {
         case 0:
            return SitePatrolDetailActivity.provideValue(this.activity);
         default:
            return SitePatrolDetailActivity.provideHelper(this.activity);
      }
   }
}
