/*
 * Turns the blacklist screen's layout into a typed holder of its views: inflate loads the layout
 * resource and hands the resulting root to bind, which looks up six child views by ID. It either
 * returns an instance holding all six or throws, naming the first ID it could not find. Each field
 * is final and set once, so callers read the views straight from the fields instead of calling
 * findViewById.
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

/**
 * Holds the LinearLayout root plus the search box, three text views, the pull-to-refresh container
 * and the list; there is no setter, so a new layout needs a new instance.
 */
public final class ActivityBlacklistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityBlacklistBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch,
      @NonNull TextView btnSearch,
      @NonNull TextView btnAdd,
      @NonNull TextView tvEmptyHint,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.btnSearch = btnSearch;
    this.btnAdd = btnAdd;
    this.tvEmptyHint = tvEmptyHint;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout parameters from a parent; this
   * suits a root that becomes a whole screen's content.
   */
  @NonNull
  public static ActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's own root rather than the parent,
    // which bind needs for its LinearLayout cast. The parent, when given, still supplies layout
    // parameters, and the root is then added by hand. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlacklistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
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

      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.tv_empty_hint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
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

      return new ActivityBlacklistBinding((LinearLayout) rootView, etSearch, btnSearch, btnAdd, tvEmptyHint, swipeRefreshLayout, recyclerView);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // turns it into a "package:id/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
