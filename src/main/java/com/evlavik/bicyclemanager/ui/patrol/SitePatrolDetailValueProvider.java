/*
 * Supplies the site patrol detail activity with either its inflated view binding (code 0) or a new
 * loading dialog tied to the activity (any other code).
 */
package com.evlavik.bicyclemanager.ui.patrol;

import com.evlavik.bicyclemanager.databinding.ActivitySitePatrolDetailBinding;
import com.evlavik.bicyclemanager.ui.widget.LoadingDialog;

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
      // Every invoke builds a new object, so holding on to it, for example to show and later
      // dismiss the same dialog, is the caller's job.
      switch (this.action) {
         case 0:
            return ActivitySitePatrolDetailBinding.inflate(this.activity.getLayoutInflater());
         default:
            return new LoadingDialog(this.activity);
      }
   }
}
