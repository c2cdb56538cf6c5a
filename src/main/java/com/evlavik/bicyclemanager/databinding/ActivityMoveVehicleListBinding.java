/*
 * Binds the activity_move_vehicle_list layout: a date selector row, six TextViews and a
 * RecyclerView under a LinearLayout root. inflate builds the tree from the layout and passes the
 * root to bind. bind looks up each child by id and stops at the first one not found, throwing with
 * that id's name. The result holds non-null references to all eight children for the caller to
 * fill and wire up.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cdgj.app.R;

public final class ActivityMoveVehicleListBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the view it is given to LinearLayout, so another root type fails
   * with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up as a LinearLayout, so the view under layout_date_selector must be a LinearLayout or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutDateSelector;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvDayCount;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvValidCount;

  @NonNull
  public final TextView tvInvalidCount;

  @NonNull
  public final TextView tvPendingCount;

  @NonNull
  public final RecyclerView rvSwapList;

  /**
   * Plain storage with no checks; only bind guarantees the references are non-null.
   */
  public ActivityMoveVehicleListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutDateSelector, @NonNull TextView tvDateRange, @NonNull TextView tvDayCount, @NonNull TextView tvTotalCount, @NonNull TextView tvValidCount, @NonNull TextView tvInvalidCount, @NonNull TextView tvPendingCount, @NonNull RecyclerView rvSwapList) {
    this.rootView = rootView;
    this.layoutDateSelector = layoutDateSelector;
    this.tvDateRange = tvDateRange;
    this.tvDayCount = tvDayCount;
    this.tvTotalCount = tvTotalCount;
    this.tvValidCount = tvValidCount;
    this.tvInvalidCount = tvInvalidCount;
    this.tvPendingCount = tvPendingCount;
    this.rvSwapList = rvSwapList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoveVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoveVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation; the root is added to it afterwards
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_move_vehicle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoveVehicleListBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id first, so a break leaves id naming the missing view. For example, if
    // tv_total_count is absent, the lookups for tv_valid_count through rv_swap_list are skipped
    // and the message names tv_total_count.
    missingId: {
      id = R.id.layout_date_selector;
      LinearLayout layoutDateSelector = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateSelector == null) {
        break missingId;
      }

      id = R.id.tv_date_range;
      TextView tvDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRange == null) {
        break missingId;
      }

      id = R.id.tv_day_count;
      TextView tvDayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDayCount == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_valid_count;
      TextView tvValidCount = ViewBindings.findChildViewById(rootView, id);
      if (tvValidCount == null) {
        break missingId;
      }

      id = R.id.tv_invalid_count;
      TextView tvInvalidCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidCount == null) {
        break missingId;
      }

      id = R.id.tv_pending_count;
      TextView tvPendingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingCount == null) {
        break missingId;
      }

      id = R.id.rv_swap_list;
      // Last lookup; it runs only after all seven earlier views were found.
      RecyclerView rvSwapList = ViewBindings.findChildViewById(rootView, id);
      if (rvSwapList == null) {
        break missingId;
      }

      return new ActivityMoveVehicleListBinding((LinearLayout) rootView, layoutDateSelector, tvDateRange, tvDayCount, tvTotalCount, tvValidCount, tvInvalidCount, tvPendingCount, rvSwapList);
    }
    // getResourceName maps the leftover id to its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
