/*
 * Binds the activity_vehicle_patrol_record layout: a LinearLayout root, a date selector
 * LinearLayout, a RecyclerView, a CustomTitleBar and six TextViews. There is one inflate method
 * and no separate bind, so every binding comes from a fresh inflation with no parent; the lookups
 * run inline and stop at the first missing view. getRoot is typed as View although the stored root
 * is a LinearLayout.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdgj.app.R;
import com.evlavik.bicyclemanager.ui.widget.CustomTitleBar;

public final class ActivityVehiclePatrolRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDateSelector;

  @NonNull
  public final RecyclerView rvSwapList;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvDayCount;

  @NonNull
  public final TextView tvInvalidCount;

  @NonNull
  public final TextView tvPendingCount;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvValidCount;

  /**
   * Six parameters share the TextView type, so swapping two of them compiles yet binds each of
   * those fields to the wrong view.
   */
  public ActivityVehiclePatrolRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDateSelector, @NonNull RecyclerView rvSwapList,
      @NonNull CustomTitleBar titleBar, @NonNull TextView tvDateRange,
      @NonNull TextView tvDayCount, @NonNull TextView tvInvalidCount,
      @NonNull TextView tvPendingCount, @NonNull TextView tvTotalCount,
      @NonNull TextView tvValidCount) {
    this.rootView = rootView;
    this.layoutDateSelector = layoutDateSelector;
    this.rvSwapList = rvSwapList;
    this.titleBar = titleBar;
    this.tvDateRange = tvDateRange;
    this.tvDayCount = tvDayCount;
    this.tvInvalidCount = tvInvalidCount;
    this.tvPendingCount = tvPendingCount;
    this.tvTotalCount = tvTotalCount;
    this.tvValidCount = tvValidCount;
  }

  /**
   * Returns the LinearLayout root typed as View, so callers need a cast to use LinearLayout
   * members.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehiclePatrolRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout attributes produce no layout params
    // and nothing is attached; callers add the root themselves.
    View rootView = inflater.inflate(R.layout.activity_vehicle_patrol_record, null, false);
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      // These ids are camelCase; the lookups run from layoutDateSelector to tvValidCount, and the
      // first absent one stops the rest.
      id = R.id.layoutDateSelector;
      LinearLayout layoutDateSelector = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateSelector == null) {
        break missingId;
      }

      id = R.id.rvSwapList;
      RecyclerView rvSwapList = ViewBindings.findChildViewById(rootView, id);
      if (rvSwapList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // A view with id titleBar that is not a CustomTitleBar fails the typed assignment with
      // ClassCastException rather than the null check.
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDateRange;
      TextView tvDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRange == null) {
        break missingId;
      }

      id = R.id.tvDayCount;
      TextView tvDayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDayCount == null) {
        break missingId;
      }

      id = R.id.tvInvalidCount;
      TextView tvInvalidCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidCount == null) {
        break missingId;
      }

      id = R.id.tvPendingCount;
      TextView tvPendingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingCount == null) {
        break missingId;
      }

      id = R.id.tvTotalCount;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tvValidCount;
      TextView tvValidCount = ViewBindings.findChildViewById(rootView, id);
      if (tvValidCount == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the root itself is passed in by
      // cast, not looked up.
      return new ActivityVehiclePatrolRecordBinding((LinearLayout) rootView, layoutDateSelector,
          rvSwapList, titleBar, tvDateRange, tvDayCount, tvInvalidCount, tvPendingCount,
          tvTotalCount, tvValidCount);
    }
    // Example: if tvPendingCount alone is missing, the six earlier lookups pass, id holds
    // tvPendingCount, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
