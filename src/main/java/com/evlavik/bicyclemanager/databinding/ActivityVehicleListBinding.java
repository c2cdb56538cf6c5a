/*
 * Gives typed access to the views of the activity_vehicle_list layout, whose root is a
 * FrameLayout. The inflate overloads build the tree and forward its root to bind. bind looks up
 * nine child views by id, including a RecyclerView and this app's VehicleListFilterPanel, and
 * passes them to the constructor. Binding either succeeds with every field set or throws, naming
 * the first id it could not find.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdgj.app.R;
import com.evlavik.bicyclemanager.ui.widget.VehicleListFilterPanel;

public final class ActivityVehicleListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText etSn;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyView;

  /**
   * Typed as VehicleListFilterPanel in this layout, while the map layout's binding treats the same
   * filter_panel id as a LinearLayout, so the class depends on which layout is bound.
   */
  @NonNull
  public final VehicleListFilterPanel filterPanel;

  public ActivityVehicleListBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etSn,
      @NonNull ImageView ivClear,
      @NonNull TextView tvSearch,
      @NonNull TextView tvSort,
      @NonNull ImageView ivSort,
      @NonNull ImageView ivFilter,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView emptyView,
      @NonNull VehicleListFilterPanel filterPanel) {
    this.rootView = rootView;
    this.etSn = etSn;
    this.ivClear = ivClear;
    this.tvSearch = tvSearch;
    this.tvSort = tvSort;
    this.ivSort = ivSort;
    this.ivFilter = ivFilter;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.filterPanel = filterPanel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are generated from the root's XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned View is this layout's FrameLayout root rather than
    // parent; adding happens next only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_vehicle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every lookup, so on break it identifies the missing view; the first
    // missing id wins because the block is left at once.
    missingId: {
      id = R.id.et_sn;
      EditText etSn = ViewBindings.findChildViewById(rootView, id);
      if (etSn == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.filter_panel;
      // A view with this id that is not a VehicleListFilterPanel makes this assignment throw
      // ClassCastException.
      VehicleListFilterPanel filterPanel = ViewBindings.findChildViewById(rootView, id);
      if (filterPanel == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new ActivityVehicleListBinding((FrameLayout) rootView, etSn, ivClear, tvSearch, tvSort, ivSort, ivFilter, recyclerView, emptyView, filterPanel);
    }
    // Turns the numeric id into its resource name; for example, a missing recycler_view yields a
    // message ending in :id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
