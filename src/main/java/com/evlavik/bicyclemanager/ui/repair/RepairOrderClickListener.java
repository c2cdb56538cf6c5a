/*
 * Maps clicks on the repair order screen to activity actions by code: close, pick dates, apply or
 * reset filters, or replay a click on another view.
 */
package com.evlavik.bicyclemanager.ui.repair;

import android.view.View;

public final class RepairOrderClickListener
   implements View.OnClickListener {
   // Selects which activity callback this instance forwards to.
   public final int action;
   public final RepairOrderActivity activity;

   public RepairOrderClickListener(RepairOrderActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch (this.action) {
         case 0:
            this.activity.finish();
            break;
         case 1:
            this.activity.showDateRangePicker();
            break;
         case 2:
            this.activity.showEndDatePicker();
            break;
         case 3:
            this.activity.applySearchFilters();
            break;
         case 4:
            this.activity.resetSearchFilters();
            break;
         case 5:
            // Code 5 and the codes that fall to default both forward through performClick, running
            // the listeners already set on etSearch or btnPrintAccept instead of calling the
            // activity.
            this.activity.getBinding().etSearch.performClick();
            break;
         default:
            this.activity.getBinding().btnPrintAccept.performClick();
      }
   }
}
