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
            RepairOrderActivity.onBackClick(this.activity, view);
            break;
         case 1:
            RepairOrderActivity.onStartDateClick(this.activity, view);
            break;
         case 2:
            RepairOrderActivity.onEndDateClick(this.activity, view);
            break;
         case 3:
            RepairOrderActivity.onSearchClick(this.activity, view);
            break;
         case 4:
            RepairOrderActivity.onResetClick(this.activity, view);
            break;
         case 5:
            RepairOrderActivity.onStatusClick(this.activity, view);
            break;
         default:
            RepairOrderActivity.onAddClick(this.activity, view);
      }
   }
}
