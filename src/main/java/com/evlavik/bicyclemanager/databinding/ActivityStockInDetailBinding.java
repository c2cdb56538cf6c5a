/*
 * Keeps typed references to the views of the activity_stock_in_detail layout, so callers skip
 * repeated id lookups. Both inflate overloads build the layout and pass its root to bind. bind
 * resolves the empty-hint text, the swipe-refresh container and the list by id, and throws if any
 * of them is absent. The fields are final and set once, so a binding stays tied to the one view
 * tree it was built from.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdgj.app.R;

public final class ActivityStockInDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView rvStockInDetail;

  /**
   * Stores the views exactly as given. bind calls this only after all three lookups have returned
   * views, so nothing it passes is null.
   */
  public ActivityStockInDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEmptyHint,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull RecyclerView rvStockInDetail) {
    this.rootView = rootView;
    this.tvEmptyHint = tvEmptyHint;
    this.swipeRefresh = swipeRefresh;
    this.rvStockInDetail = rvStockInDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockInDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent until the
    // caller places it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root below only when asked. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_stock_in_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockInDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before searching. On a break, id holds the first id that was not found.
    missingId: {
      id = R.id.tv_empty_hint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.rv_stock_in_detail;
      RecyclerView rvStockInDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvStockInDetail == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityStockInDetailBinding((LinearLayout) rootView, tvEmptyHint, swipeRefresh, rvStockInDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
