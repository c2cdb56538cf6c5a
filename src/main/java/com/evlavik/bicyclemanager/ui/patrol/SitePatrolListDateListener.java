/*
 * Sends a date picked in a DatePickerDialog to the site patrol list activity as the start date
 * (code 0) or the end date (any other code).
 */
package com.evlavik.bicyclemanager.ui.patrol;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class SitePatrolListDateListener
   implements DatePickerDialog.OnDateSetListener {
   // Selects which activity callback this instance forwards to.
   public final int action;
   public final SitePatrolListActivity activity;

   public SitePatrolListDateListener(SitePatrolListActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
      // The month comes from DatePickerDialog and is zero-based, so picking March 5 passes month 2
      // and day 5 unchanged.
      switch (this.action) {
         case 0:
            this.activity.onStartDateSet(year, month, dayOfMonth);
            break;
         default:
            this.activity.onEndDateSet(year, month, dayOfMonth);
      }
   }
}
