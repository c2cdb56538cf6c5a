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
            SitePatrolListActivity.onBackClick(this.activity, view);
            break;
         case 1:
            SitePatrolListActivity.onStartDateClick(this.activity, view);
            break;
         case 2:
            SitePatrolListActivity.onEndDateClick(this.activity, view);
            break;
         case 3:
            SitePatrolListActivity.onSearchClick(this.activity, view);
            break;
         case 4:
            SitePatrolListActivity.onResetClick(this.activity, view);
            break;
         default:
            SitePatrolListActivity.onAddClick(this.activity, view);
      }
   }
}
