package com.evlavik.bicyclemanager.ui.patrol;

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
      switch (this.action) {
         case 0:
            return AddSitePatrolActivity.onTextResult(this.activity, (String)value);
         case 1:
            return AddSitePatrolActivity.onLocationResult(this.activity, (LocationInfo)value);
         default:
            return AddSitePatrolActivity.onLocationChanged(this.activity, (LocationInfo)value);
      }
   }
}
