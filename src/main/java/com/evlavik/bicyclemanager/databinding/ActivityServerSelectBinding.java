/*
 * Wraps the views of the activity_server_select layout under a LinearLayout root. These are a
 * CustomTitleBar, a location label, a SwipeRefreshLayout, a RecyclerView, and an error panel with
 * its message TextView. Callers get an instance from inflate, which builds the tree, or from bind
 * on an existing tree. bind checks all six children and throws if any is absent, so every field of
 * a returned binding is non-null.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.evlavik.bicyclemanager.ui.widget.CustomTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdgj.app.R;

public final class ActivityServerSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvCurrentLocation;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The error panel container; tvErrorMessage is looked up separately and is required as well.
   */
  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final TextView tvErrorMessage;

  public ActivityServerSelectBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar titleBar,
      @NonNull TextView tvCurrentLocation,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout layoutError,
      @NonNull TextView tvErrorMessage) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvCurrentLocation = tvCurrentLocation;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
    this.layoutError = layoutError;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With true, inflate would return the parent instead of the new root, so false is passed and
    // bind always receives the root itself. Attaching is left to addView, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_server_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go title_bar, tv_current_location, swipe_refresh_layout, recycler_view,
    // layout_error, tv_error_message. id always holds the one being searched, so a break leaves it
    // pointing at the first missing view.
    missingId: {
      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_current_location;
      TextView tvCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLocation == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // findChildViewById searches the root's descendants through each child, so a view nested
      // inside another container is still found.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.layout_error;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a LinearLayout makes the
      // cast throw.
      return new ActivityServerSelectBinding((LinearLayout) rootView, titleBar, tvCurrentLocation, swipeRefreshLayout, recyclerView, layoutError, tvErrorMessage);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
