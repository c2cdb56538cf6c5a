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
      RepairOrderActivity.onEditResult(this.activity, (ActivityResult)result);
   }

   @Override
   public void onRefresh() {
      RepairOrderActivity.onSwipeRefresh(this.activity);
   }
}
