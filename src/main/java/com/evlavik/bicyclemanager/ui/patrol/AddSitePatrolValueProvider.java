package com.evlavik.bicyclemanager.ui.patrol;

import kotlin.jvm.functions.Function0;

public final class AddSitePatrolValueProvider
   implements Function0 {
   // Selects which activity callback this instance forwards to.
   public final int action;
   public final AddSitePatrolActivity activity;

   public AddSitePatrolValueProvider(AddSitePatrolActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      switch (this.action) {
         case 0:
            return AddSitePatrolActivity.provideValue(this.activity);
         case 1:
            return AddSitePatrolActivity.provideHelper(this.activity);
         default:
            return AddSitePatrolActivity.provideAdapter(this.activity);
      }
   }
}
