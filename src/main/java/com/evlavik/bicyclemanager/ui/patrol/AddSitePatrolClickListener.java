/*
 * Forwards button clicks to the add-site-patrol activity, choosing the activity call from an
 * action code fixed at construction.
 */
package com.evlavik.bicyclemanager.ui.patrol;

import android.view.View;

public final class AddSitePatrolClickListener
   implements View.OnClickListener {
   // Selects which activity callback this instance forwards to.
   public final int action;
   public final AddSitePatrolActivity activity;

   public AddSitePatrolClickListener(AddSitePatrolActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // Code 0 submits the form. Every other value, not just 1, asks for camera permission and
      // then a photo.
      switch (this.action) {
         case 0:
            this.activity.submit();
            break;
         default:
            this.activity.checkCameraPermissionAndTakePhoto();
      }
   }
}
