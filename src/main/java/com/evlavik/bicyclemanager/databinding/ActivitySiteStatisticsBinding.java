/*
 * Provides the views of the activity_site_statistics layout under a LinearLayout root. These are a
 * search field and button, TextViews for days, title, day count and the borrow and return
 * controls, a TextView empty view, a RecyclerView and a SwipeRefreshLayout. inflate creates the
 * tree, and bind resolves all ten children by id in declaration order. bind throws a
 * NullPointerException that names the first missing child. rootView is public, so it can be read
 * directly as well as through getRoot.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdgj.app.R;

public final class ActivitySiteStatisticsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dayCountText;

  @NonNull
  public final TextView btnBorrow;

  @NonNull
  public final TextView btnReturn;

  /**
   * This empty view is a TextView, so the empty_view id in this layout must be on a TextView or
   * the lookup's assignment cast throws.
   */
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Seven parameters are TextViews, so only position tells them apart; bind supplies them in this
   * exact order.
   */
  public ActivitySiteStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch,
      @NonNull TextView btnSearch,
      @NonNull TextView tvDays,
      @NonNull TextView titleText,
      @NonNull TextView dayCountText,
      @NonNull TextView btnBorrow,
      @NonNull TextView btnReturn,
      @NonNull TextView emptyView,
      @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.btnSearch = btnSearch;
    this.tvDays = tvDays;
    this.titleText = titleText;
    this.dayCountText = dayCountText;
    this.btnBorrow = btnBorrow;
    this.btnReturn = btnReturn;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySiteStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and its layout_* attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySiteStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the new root, not the parent. Attaching is left to addView below,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_site_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySiteStatisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so a break leaves it at the first missing view. For example,
    // with et_search through btn_borrow found but btn_return missing, id is R.id.btn_return. The
    // empty view, list and refresh layout are then never searched.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.day_count_text;
      TextView dayCountText = ViewBindings.findChildViewById(rootView, id);
      if (dayCountText == null) {
        break missingId;
      }

      id = R.id.btn_borrow;
      TextView btnBorrow = ViewBindings.findChildViewById(rootView, id);
      if (btnBorrow == null) {
        break missingId;
      }

      id = R.id.btn_return;
      TextView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivitySiteStatisticsBinding((LinearLayout) rootView, etSearch, btnSearch, tvDays, titleText, dayCountText, btnBorrow, btnReturn, emptyView, recyclerView, swipeRefreshLayout);
    }
    // getResourceName gives the full name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
