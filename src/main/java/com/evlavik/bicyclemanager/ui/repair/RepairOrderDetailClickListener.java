/*
 * Opens either the edit page or the detail page for one repair order through RouterManager,
 * sending the order's id as a string argument.
 */
package com.evlavik.bicyclemanager.ui.repair;

import android.view.View;

import com.evlavik.bicyclemanager.network.model.RepairOrder;
import com.evlavik.bicyclemanager.router.RouterManager;

public final class RepairOrderDetailClickListener
   implements View.OnClickListener {
   // 0 opens the edit page, anything else opens the detail page.
   public final int action;
   public final RepairOrder order;

   public RepairOrderDetailClickListener(RepairOrder order, int action) {
      this.action = action;
      this.order = order;
   }

   @Override
   public final void onClick(View view) {
      RepairOrder repairOrder;
      switch (this.action) {
         case 0:
            repairOrder = this.order;
            // The two routes use different argument keys, "repairId" here and "id" below, and an
            // order with id 42 sends the string "42" in both cases.
            RouterManager.navigateWithString("/app/repair_edit", "repairId", String.valueOf(repairOrder.getId()));
            break;
         default:
            repairOrder = this.order;
            RouterManager.navigateWithString("/app/repair_detail", "id", String.valueOf(repairOrder.getId()));
      }
   }
}
