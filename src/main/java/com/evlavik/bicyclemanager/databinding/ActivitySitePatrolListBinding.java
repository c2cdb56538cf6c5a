/*
 * Binds the activity_site_patrol_list layout, whose six children are a CustomTitleBar, a search
 * EditText, an add TextView, a Material TabLayout, a RecyclerView and a LinearLayout empty view.
 * bind finds each of the six by id and returns a binding only when all exist. Otherwise it throws
 * a NullPointerException naming the first absent id. The inflate overloads are thin wrappers that
 * create the tree and call bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cdgj.app.R;
import com.evlavik.bicyclemanager.ui.widget.CustomTitleBar;
import com.google.android.material.tabs.TabLayout;

public final class ActivitySitePatrolListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The empty view here is a LinearLayout container, so the empty_view id must be on that type or
   * the assignment cast fails.
   */
  @NonNull
  public final LinearLayout emptyView;

  public ActivitySitePatrolListBinding(@NonNull LinearLayout rootView, @NonNull CustomTitleBar titleBar, @NonNull EditText etSearch, @NonNull TextView tvAdd, @NonNull TabLayout tabLayout, @NonNull RecyclerView recyclerView, @NonNull LinearLayout emptyView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.etSearch = etSearch;
    this.tvAdd = tvAdd;
    this.tabLayout = tabLayout;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySitePatrolListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySitePatrolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater returning the new root rather than the parent. addView then
    // attaches it when asked, which fails with a null parent.
    View root = inflater.inflate(R.layout.activity_site_patrol_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySitePatrolListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The six lookups stop at the first null, and id carries that view's id out of the block for
    // the error message.
    missingId: {
      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // TabLayout comes from Material Components; the result is cast to it on assignment, so a
      // mismatched view type throws ClassCastException.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Only runs once all children were found; the root is cast to LinearLayout.
      return new ActivitySitePatrolListBinding((LinearLayout) rootView, titleBar, etSearch, tvAdd, tabLayout, recyclerView, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
