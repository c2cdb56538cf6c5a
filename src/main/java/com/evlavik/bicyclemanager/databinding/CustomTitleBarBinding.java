/*
 * Provides typed references for the custom_title_bar layout: a plain View with id top, the ivBack
 * ImageView, the tvTitle TextView and the tvCurrentLocationLabel TextView, under a LinearLayout
 * root. inflate builds the tree detached and forwards its root to bind. bind resolves the four
 * children in order and throws, naming the first id not found.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdgj.app.R;

public final class CustomTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so a view of any class with id top binds without a cast failure.
   */
  @NonNull
  public final View top;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvCurrentLocationLabel;

  public CustomTitleBarBinding(@NonNull LinearLayout rootView,
      @NonNull View top,
      @NonNull ImageView ivBack,
      @NonNull TextView tvTitle,
      @NonNull TextView tvCurrentLocationLabel) {
    this.rootView = rootView;
    this.top = top;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvCurrentLocationLabel = tvCurrentLocationLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied; pass a parent when the
    // bar is inflated into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation, so that bind gets the layout root; attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.custom_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTitleBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id first, so when a lookup returns null the break leaves id on that
    // view and skips the remaining lookups.
    missingId: {
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_current_location_label;
      TextView tvCurrentLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLocationLabel == null) {
        break missingId;
      }

      // Built only after all four children were found; throws ClassCastException if the root is
      // not a LinearLayout.
      return new CustomTitleBarBinding((LinearLayout) rootView, top, ivBack, tvTitle, tvCurrentLocationLabel);
    }
    // Example: a missing tv_title gives a message ending in a name of the form
    // package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
