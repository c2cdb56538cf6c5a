/*
 * Binds the activity_order_detail layout to a CustomTitleBar, a TabLayout and a ViewPager2 under a
 * LinearLayout root. inflate builds the tree and passes the root to bind. bind finds the three
 * children by id, in that order, and throws naming the first one absent. The binding only holds
 * references; any link between the tabs and the pager is left to the caller.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdgj.app.R;
import com.evlavik.bicyclemanager.ui.widget.CustomTitleBar;
import com.google.android.material.tabs.TabLayout;

public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up from title_bar; the view there must be a CustomTitleBar or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar titleBar,
      @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params; addView attaches the root only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup, so when view_pager is absent after the first two succeed, id
      // still names view_pager for the message below.
      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast runs last, so a non-LinearLayout root throws ClassCastException only after
      // all three children were found.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, titleBar, tabLayout, viewPager);
    }
    // The name comes from the id of the failed step, not from the view tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
