/*
 * Maps clicks on the site patrol list screen to activity actions: close, pick the start or end
 * date, apply or reset the search filters, or trigger the add button.
 */
package com.evlavik.bicyclemanager.ui.patrol;

import android.view.View;

public final class SitePatrolListClickListener
   implements View.OnClickListener {
   // Selects which activity callback this instance forwards to.
   public final int action;
   public final SitePatrolListActivity activity;

   public SitePatrolListClickListener(SitePatrolListActivity activity, int action) {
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
         default:
            // Codes 5 and above simulate a click on tvAdd, so they run whatever listener that view
            // has instead of calling a method of their own.
            this.activity.getBinding().tvAdd.performClick();
      }
   }
}
