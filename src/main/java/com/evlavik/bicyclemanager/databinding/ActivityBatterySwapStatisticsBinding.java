/*
 * Binds the battery swap statistics layout: a title bar, a tappable date selector row, count
 * TextViews, a RecyclerView for the swap list and an empty-state text. inflate creates the view
 * tree and passes it to bind; bind looks up each view by ID in a fixed order and builds the
 * instance only when all are found, otherwise throwing NullPointerException with the missing ID's
 * name. The fields are public and final, so callers wire listeners and data straight onto them.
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
import com.evlavik.bicyclemanager.ui.widget.CustomTitleBar;

public final class ActivityBatterySwapStatisticsBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot and cast from the view bind receives.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * The date selector is found as a LinearLayout container, separate from the tvDateRange text
   * inside it.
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
   * Shares the ID name empty_view with the management screen; the lookup only searches this
   * layout's own root.
   */
  @NonNull
  public final TextView emptyView;

  public ActivityBatterySwapStatisticsBinding(@NonNull LinearLayout rootView, @NonNull CustomTitleBar titleBar, @NonNull LinearLayout layoutDateSelector, @NonNull TextView tvDateRange, @NonNull TextView tvDayCount, @NonNull TextView tvTotalCount, @NonNull TextView tvValidCount, @NonNull TextView tvInvalidCount, @NonNull TextView tvPendingCount, @NonNull RecyclerView rvSwapList, @NonNull TextView emptyView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.layoutDateSelector = layoutDateSelector;
    this.tvDateRange = tvDateRange;
    this.tvDayCount = tvDayCount;
    this.tvTotalCount = tvTotalCount;
    this.tvValidCount = tvValidCount;
    this.tvInvalidCount = tvInvalidCount;
    this.tvPendingCount = tvPendingCount;
    this.rvSwapList = rvSwapList;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatterySwapStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatterySwapStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so root is the layout root; passing parent here only affects
    // layout params.
    View root = inflater.inflate(R.layout.activity_battery_swap_statistics, parent, false);
    // The caller must supply a non-null parent when asking to attach, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives root whether or not it was attached, so the lookups always search the same
    // tree.
    return bind(root);
  }

  @NonNull
  public static ActivityBatterySwapStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to that view's ID, which the code
    // after the block reports.
    missingId: {
      // Checked first, so a layout missing its title bar fails before any other lookup runs.
      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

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

      // Lookups stay in constructor order; a missing list is reported only after the nine earlier
      // views were found.
      id = R.id.rv_swap_list;
      RecyclerView rvSwapList = ViewBindings.findChildViewById(rootView, id);
      if (rvSwapList == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // All ten views were found; the root must be a LinearLayout for the cast to succeed.
      return new ActivityBatterySwapStatisticsBinding((LinearLayout) rootView, titleBar, layoutDateSelector, tvDateRange, tvDayCount, tvTotalCount, tvValidCount, tvInvalidCount, tvPendingCount, rvSwapList, emptyView);
    }
    // For example, if tv_pending_count were missing, id would equal R.id.tv_pending_count here,
    // and the message would name that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
