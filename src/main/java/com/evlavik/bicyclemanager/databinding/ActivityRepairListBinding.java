/*
 * Holds the views of activity_repair_list under a LinearLayout root. These are four text views
 * (tvDateRange, tvDays, tvTotalDays, tvInfo), an empty-state container, a SwipeRefreshLayout and a
 * RecyclerView. inflate creates the tree and forwards the root to bind. bind looks up the seven
 * ids in order and returns a binding only when all exist; a single missing id makes it throw. The
 * binding adds no behaviour, so showing the empty state, refreshing and filling the list are up to
 * its user.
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

public final class ActivityRepairListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvTotalDays;

  @NonNull
  public final TextView tvInfo;

  /**
   * Bound as a required view, so the layout must contain layout_empty_state even when the list has
   * items.
   */
  @NonNull
  public final LinearLayout layoutEmptyState;

  /**
   * Only the reference is stored; no refresh listener is set here.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView rvRepairList;

  public ActivityRepairListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDateRange, @NonNull TextView tvDays, @NonNull TextView tvTotalDays, @NonNull TextView tvInfo, @NonNull LinearLayout layoutEmptyState, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView rvRepairList) {
    this.rootView = rootView;
    this.tvDateRange = tvDateRange;
    this.tvDays = tvDays;
    this.tvTotalDays = tvTotalDays;
    this.tvInfo = tvInfo;
    this.layoutEmptyState = layoutEmptyState;
    this.swipeRefresh = swipeRefresh;
    this.rvRepairList = rvRepairList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than through the inflater, so bind sees the
    // layout root. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_repair_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this block skips the return and reaches the error path with id still set.
    missingId: {
      id = R.id.tv_date_range;
      TextView tvDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRange == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_total_days;
      TextView tvTotalDays = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDays == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.layout_empty_state;
      LinearLayout layoutEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyState == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.rv_repair_list;
      RecyclerView rvRepairList = ViewBindings.findChildViewById(rootView, id);
      if (rvRepairList == null) {
        break missingId;
      }

      return new ActivityRepairListBinding((LinearLayout) rootView, tvDateRange, tvDays, tvTotalDays, tvInfo, layoutEmptyState, swipeRefresh, rvRepairList);
    }
    // For example, a layout lacking swipe_refresh passes the first five lookups and fails on the
    // sixth, so the message names swipe_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
