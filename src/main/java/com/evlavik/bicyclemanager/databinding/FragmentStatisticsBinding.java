/*
 * Binds the fragment_statistics layout: a LinearLayout root, two RecyclerViews and two
 * SwipeRefreshLayouts, all found beneath the root. Both inflate overloads route through bind,
 * which looks up statistics_list, refresh_layout, rv_modules and swipe_refresh_layout in that
 * order and builds the binding only if all four exist. A missing view stops the search and a
 * NullPointerException names it.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdgj.app.R;

public final class FragmentStatisticsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView statisticsList;

  /**
   * A separate view from swipeRefreshLayout; each is resolved from its own id.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvModules;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Two RecyclerView and two SwipeRefreshLayout parameters mean swapped pairs compile; order must
   * match the fields.
   */
  public FragmentStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView statisticsList,
      @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView rvModules,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.statisticsList = statisticsList;
    this.refreshLayout = refreshLayout;
    this.rvModules = rvModules;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root itself, which bind needs in order to search its
    // children.
    View root = inflater.inflate(R.layout.fragment_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.statistics_list;
      RecyclerView statisticsList = ViewBindings.findChildViewById(rootView, id);
      if (statisticsList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The finder searches each child's whole subtree, so refresh_layout can sit at any depth
      // below the root.
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_modules;
      RecyclerView rvModules = ViewBindings.findChildViewById(rootView, id);
      if (rvModules == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a LinearLayout.
      return new FragmentStatisticsBinding((LinearLayout) rootView, statisticsList, refreshLayout, rvModules, swipeRefreshLayout);
    }
    // If refresh_layout and rv_modules are both missing, the check order means only refresh_layout
    // is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
