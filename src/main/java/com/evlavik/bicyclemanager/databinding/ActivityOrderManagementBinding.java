/*
 * Binds the activity_order_management layout to ten child views under a LinearLayout root: search
 * controls, a filter icon, a TabLayout, two TextViews, a SwipeRefreshLayout with a RecyclerView,
 * and a FrameLayout. inflate builds the tree and hands the root to bind. bind looks up each child
 * by id in field order, stops at the first one missing and throws naming it. Otherwise it passes
 * all references to the constructor. Every field is then non-null and fixed for the binding's
 * life, since all are final.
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

public final class ActivityOrderManagementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvServiceArea;

  @NonNull
  public final EditText etSearch;

  /**
   * A TextView found under tv_search; any TextView subclass fits, and a view of another type there
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView tvSearch;

  /**
   * The only ImageView here; the view under iv_filter must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView orderCountText;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Looked up as a FrameLayout, the last child bind checks, so a missing filter_panel_container is
   * reported only when all nine earlier views were found.
   */
  @NonNull
  public final FrameLayout filterPanelContainer;

  /**
   * Stores the references as given; nothing here checks for null, so only bind guarantees a
   * complete binding.
   */
  public ActivityOrderManagementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvServiceArea,
      @NonNull EditText etSearch,
      @NonNull TextView tvSearch,
      @NonNull ImageView ivFilter,
      @NonNull TabLayout tabLayout,
      @NonNull TextView orderCountText,
      @NonNull TextView emptyView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout filterPanelContainer) {
    this.rootView = rootView;
    this.tvServiceArea = tvServiceArea;
    this.etSearch = etSearch;
    this.tvSearch = tvSearch;
    this.ivFilter = ivFilter;
    this.tabLayout = tabLayout;
    this.orderCountText = orderCountText;
    this.emptyView = emptyView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
    this.filterPanelContainer = filterPanelContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching leaves the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; addView attaches the root afterwards
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderManagementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view not found. For example, if
    // tab_layout is absent, the message names tab_layout and the lookups from order_count_text
    // through filter_panel_container are skipped.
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

      // The TabLayout lookup comes fifth, after the search row and filter icon, so those four are
      // always checked first.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.order_count_text;
      TextView orderCountText = ViewBindings.findChildViewById(rootView, id);
      if (orderCountText == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // swipe_refresh_layout is checked before recycler_view; if both are absent, only
      // swipe_refresh_layout appears in the message.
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

      id = R.id.filter_panel_container;
      FrameLayout filterPanelContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterPanelContainer == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only after all ten children were found, so a wrong root
      // type shows up as ClassCastException, not as a missing-id error.
      return new ActivityOrderManagementBinding((LinearLayout) rootView, tvServiceArea, etSearch, tvSearch, ivFilter, tabLayout, orderCountText, emptyView, swipeRefreshLayout, recyclerView, filterPanelContainer);
    }
    // getResourceName turns the id from the failed step into its package:type/name text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
