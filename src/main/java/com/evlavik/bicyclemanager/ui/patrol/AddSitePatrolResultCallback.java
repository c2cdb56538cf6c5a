/*
 * Delivers an activity result to the add-site-patrol activity as a boolean, sending it to either
 * the permission handler or the photo handler according to the action code.
 */
package com.evlavik.bicyclemanager.ui.patrol;

import androidx.activity.result.ActivityResultCallback;

public final class AddSitePatrolResultCallback
   implements ActivityResultCallback {
   // Selects which activity callback this instance forwards to.
   public final int action;
   public final AddSitePatrolActivity activity;

   public AddSitePatrolResultCallback(AddSitePatrolActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onActivityResult(Object result) {
      int currentAction = this.action;
      // The result is unboxed before the switch, so both codes need a non-null Boolean; a null
      // throws NullPointerException and any other type throws ClassCastException.
      boolean granted = ((Boolean)result).booleanValue();
      switch (currentAction) {
         case 0:
            this.activity.onPermissionResult(granted);
            break;
         default:
            this.activity.onTakePictureResult(granted);
      }
   }
}
