/*
 * Reloads repair orders for the repair order activity both when the user swipes to refresh and
 * when a launched activity returns.
 */
package com.evlavik.bicyclemanager.ui.repair;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RepairOrderRefreshCallback
   implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback {
   public final RepairOrderActivity activity;

   public RepairOrderRefreshCallback(RepairOrderActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onActivityResult(Object result) {
      // The returned result is ignored, so any result, including a cancelled one, triggers
      // loadData.
      this.activity.loadData();
   }

   @Override
   public void onRefresh() {
      RepairOrderViewModel viewModel = this.activity.getViewModel();
      // A swipe reloads from page 1 with the view model's current search parameters, so any active
      // filters are kept.
      viewModel.loadRepairOrders(1, viewModel.getSearchParams());
   }
}
