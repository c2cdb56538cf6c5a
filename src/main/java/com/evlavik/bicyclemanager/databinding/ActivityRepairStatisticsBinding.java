/*
 * Gives typed access to the views of the activity_repair_statistics layout: three TextViews and a
 * RecyclerView under a LinearLayout root. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds each required child by id in a fixed order and returns a binding whose
 * fields are final and non-null. If any child is missing, bind throws instead of returning a
 * partial binding.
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

public final class ActivityRepairStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final RecyclerView statisticsList;

  public ActivityRepairStatisticsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDays, @NonNull TextView tvDateRange, @NonNull TextView tvEmptyHint, @NonNull RecyclerView statisticsList) {
    this.rootView = rootView;
    this.tvDays = tvDays;
    this.tvDateRange = tvDateRange;
    this.tvEmptyHint = tvEmptyHint;
    this.statisticsList = statisticsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root's layout_* attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the parent only supplies layout params. Attaching, when requested, is
    // done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_repair_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairStatisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found. For example, with tv_days and tv_date_range present but tv_empty_hint absent, the
    // error names tv_empty_hint and statistics_list is never looked up.
    missingId: {
      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_date_range;
      TextView tvDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRange == null) {
        break missingId;
      }

      id = R.id.tv_empty_hint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = R.id.statistics_list;
      RecyclerView statisticsList = ViewBindings.findChildViewById(rootView, id);
      if (statisticsList == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityRepairStatisticsBinding((LinearLayout) rootView, tvDays, tvDateRange, tvEmptyHint, statisticsList);
    }
    // Converts the numeric id into its full resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
