/*
 * Builds objects for the add-site-patrol activity on demand: its view binding, a location helper
 * or a photo adapter, picked by action code.
 */
package com.evlavik.bicyclemanager.ui.patrol;

import com.evlavik.bicyclemanager.utils.LocationHelper;
import com.evlavik.bicyclemanager.databinding.ActivityAddSitePatrolBinding;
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
      // Each call creates a new object and nothing is cached here, so two invocations with one
      // code give two separate instances.
      switch (this.action) {
         case 0:
            return ActivityAddSitePatrolBinding.inflate(this.activity.getLayoutInflater());
         case 1:
            return new LocationHelper(this.activity);
         // Any code other than 0 or 1 ends here.
         default:
            return this.activity.createPhotoAdapter();
      }
   }
}
