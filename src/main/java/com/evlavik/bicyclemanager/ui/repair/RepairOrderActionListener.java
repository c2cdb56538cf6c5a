/*
 * Sends an accept or refuse request for one repair order, identified by its id, through the repair
 * order activity's view model when a button is clicked.
 */
package com.evlavik.bicyclemanager.ui.repair;

import android.view.View;

import com.evlavik.bicyclemanager.network.model.RepairOrder;

public final class RepairOrderActionListener
   implements View.OnClickListener {
   // 0 accepts the order, anything else refuses it.
   public final int action;
   public final RepairOrderActivity activity;
   /**
    * The order is captured at construction, so a click always acts on that order even if the list
    * shown later changes.
    */
   public final RepairOrder order;

   public RepairOrderActionListener(RepairOrderActivity activity, RepairOrder order, int action) {
      this.action = action;
      this.activity = activity;
      this.order = order;
   }

   @Override
   public final void onClick(View view) {
      RepairOrder repairOrder = this.order;
      RepairOrderActivity repairOrderActivity = this.activity;
      switch (this.action) {
         case 0:
            RepairOrderViewModel acceptViewModel = repairOrderActivity.getViewModel();
            int acceptId = repairOrder.getId();
            // getClass() dereferences the view model, so a null view model throws
            // NullPointerException before any request is made.
            acceptViewModel.getClass();
            acceptViewModel.acceptRepairOrder(acceptId);
            break;
         default:
            RepairOrderViewModel refuseViewModel = repairOrderActivity.getViewModel();
            int refuseId = repairOrder.getId();
            refuseViewModel.getClass();
            // Any code other than 0 refuses, so an unexpected code sends a refusal instead of
            // doing nothing.
            refuseViewModel.refuseRepairOrder(refuseId);
      }
   }
}
