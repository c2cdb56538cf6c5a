/*
 * Binds the activity_stock_in_list layout. inflate builds it, and bind resolves two text views, an
 * empty-state hint and the list, then wraps them with the root in one immutable holder. Callers
 * reach every view through the public fields or getRoot instead of searching the tree again. A
 * missing child makes bind throw at once, so the screen never runs with a half-bound layout.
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

public final class ActivityStockInListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final RecyclerView rvStockInList;

  /**
   * Plain assignment with no checks. The non-null guarantee comes from bind, which constructs only
   * after every lookup succeeds.
   */
  public ActivityStockInListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDateRange,
      @NonNull TextView tvDays,
      @NonNull TextView tvEmptyHint,
      @NonNull RecyclerView rvStockInList) {
    this.rootView = rootView;
    this.tvDateRange = tvDateRange;
    this.tvDays = tvDays;
    this.tvEmptyHint = tvEmptyHint;
    this.rvStockInList = rvStockInList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockInListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent, the usual choice when the root goes to
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still inflating with attach false lets the inflater size the root with
    // the parent's layout params. Attaching then happens separately through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_stock_in_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockInListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first null. For example, if tv_days is absent, id
    // still holds that value when the block is left, and tv_empty_hint is never searched.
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

      id = R.id.tv_empty_hint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = R.id.rv_stock_in_list;
      RecyclerView rvStockInList = ViewBindings.findChildViewById(rootView, id);
      if (rvStockInList == null) {
        break missingId;
      }

      return new ActivityStockInListBinding((LinearLayout) rootView, tvDateRange, tvDays, tvEmptyHint, rvStockInList);
    }
    // getResourceName turns the numeric id into its resource name, so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
