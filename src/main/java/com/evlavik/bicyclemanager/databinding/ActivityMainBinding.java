/*
 * Binds the activity_main layout, which holds a CustomTitleBar and two tab groups of a
 * LinearLayout, an IconTextView and a TextView each. The views come either from inflating that
 * layout or from an existing tree passed to bind. Whichever route is taken, bind finds all seven
 * children by ID, in a fixed order, before the constructor stores them. A missing child is
 * reported as a NullPointerException carrying its resource name, and no partial binding is ever
 * returned.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdgj.app.R;
import com.evlavik.bicyclemanager.ui.widget.CustomTitleBar;
import com.evlavik.bicyclemanager.ui.widget.IconTextView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Public and final. Reading it directly or through getRoot gives the same view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final LinearLayout tabStatistics;

  @NonNull
  public final IconTextView ivStatistics;

  @NonNull
  public final TextView tvStatistics;

  @NonNull
  public final LinearLayout tabConsole;

  @NonNull
  public final IconTextView ivConsole;

  @NonNull
  public final TextView tvConsole;

  /**
   * The two tab groups take parameters of matching types, so swapping the statistics and console
   * arguments would compile but exchange the tabs.
   */
  public ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar titleBar,
      @NonNull LinearLayout tabStatistics,
      @NonNull IconTextView ivStatistics,
      @NonNull TextView tvStatistics,
      @NonNull LinearLayout tabConsole,
      @NonNull IconTextView ivConsole,
      @NonNull TextView tvConsole) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tabStatistics = tabStatistics;
    this.ivStatistics = ivStatistics;
    this.tvStatistics = tvStatistics;
    this.tabConsole = tabConsole;
    this.ivConsole = ivConsole;
    this.tvConsole = tvConsole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always receives the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // findChildViewById returns whatever view has the ID, cast to the local's type without any
    // check. If a view with id iv_statistics exists but is not an IconTextView, the assignment
    // throws ClassCastException instead of reaching the missing-ID path.
    missingId: {
      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tab_statistics;
      LinearLayout tabStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tabStatistics == null) {
        break missingId;
      }

      id = R.id.iv_statistics;
      IconTextView ivStatistics = ViewBindings.findChildViewById(rootView, id);
      if (ivStatistics == null) {
        break missingId;
      }

      id = R.id.tv_statistics;
      TextView tvStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvStatistics == null) {
        break missingId;
      }

      id = R.id.tab_console;
      LinearLayout tabConsole = ViewBindings.findChildViewById(rootView, id);
      if (tabConsole == null) {
        break missingId;
      }

      id = R.id.iv_console;
      IconTextView ivConsole = ViewBindings.findChildViewById(rootView, id);
      if (ivConsole == null) {
        break missingId;
      }

      id = R.id.tv_console;
      TextView tvConsole = ViewBindings.findChildViewById(rootView, id);
      if (tvConsole == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded. The cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, titleBar, tabStatistics, ivStatistics, tvStatistics, tabConsole, ivConsole, tvConsole);
    }
    // id still holds the ID of the failed lookup. It is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
