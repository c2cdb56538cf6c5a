/*
 * Delivers a date picked in a DatePickerDialog to the repair list activity, as the start of the
 * range for code 0 and the end of the range otherwise.
 */
package com.evlavik.bicyclemanager.ui.repair;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class RepairListDateListener
   implements DatePickerDialog.OnDateSetListener {
   // Selects which activity callback this instance forwards to.
   public final int action;
   public final RepairListActivity activity;

   public RepairListDateListener(RepairListActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
      // The zero-based month is passed through as given, so December arrives as 11.
      switch (this.action) {
         case 0:
            this.activity.onStartDateSet(year, month, dayOfMonth);
            break;
         default:
            this.activity.onEndDateSet(year, month, dayOfMonth);
      }
   }
}
