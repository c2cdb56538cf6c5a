/*
 * Binds the battery swap management list screen: a search row, a filter icon, tabs, a
 * pull-to-refresh list with an empty-state text, and a container for a filter panel. Both inflate
 * overloads create the view tree and pass it to bind, which finds each child by ID and throws on
 * the first one missing. A returned instance holds non-null references to all of them.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cdgj.app.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityBatterySwapManagementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvServiceArea;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Wraps the list area; found by its own ID like the other views, so the RecyclerView below is
   * looked up directly under rootView rather than through this view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A plain TextView with ID empty_view; this class does not toggle it, that is left to the
   * caller.
   */
  @NonNull
  public final TextView emptyView;

  /**
   * A FrameLayout found by ID; this class adds nothing to it.
   */
  @NonNull
  public final FrameLayout filterPanelContainer;

  public ActivityBatterySwapManagementBinding(@NonNull LinearLayout rootView, @NonNull TextView tvServiceArea, @NonNull EditText etSearch, @NonNull TextView tvSearch, @NonNull ImageView ivFilter, @NonNull TabLayout tabLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView recyclerView, @NonNull TextView emptyView, @NonNull FrameLayout filterPanelContainer) {
    this.rootView = rootView;
    this.tvServiceArea = tvServiceArea;
    this.etSearch = etSearch;
    this.tvSearch = tvSearch;
    this.ivFilter = ivFilter;
    this.tabLayout = tabLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.filterPanelContainer = filterPanelContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatterySwapManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatterySwapManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated layout itself; when a parent is given it
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_battery_swap_management, parent, false);
    // Attaches only on request, and requires a non-null parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so its lookups are unaffected by where root was placed.
    return bind(root);
  }

  @NonNull
  public static ActivityBatterySwapManagementBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, break leaves this block with id set to that view's ID and control
    // falls through to the exception.
    missingId: {
      id = R.id.tv_service_area;
      TextView tvServiceArea = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceArea == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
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

      // Last lookup, so a missing filter_panel_container is reported only after all eight earlier
      // views were found.
      id = R.id.filter_panel_container;
      FrameLayout filterPanelContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterPanelContainer == null) {
        break missingId;
      }

      // All nine children were found; the cast requires the root view to be a LinearLayout.
      return new ActivityBatterySwapManagementBinding((LinearLayout) rootView, tvServiceArea, etSearch, tvSearch, ivFilter, tabLayout, swipeRefreshLayout, recyclerView, emptyView, filterPanelContainer);
    }
    // For example, if recycler_view were absent, id would equal R.id.recycler_view and the thrown
    // message would carry its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
