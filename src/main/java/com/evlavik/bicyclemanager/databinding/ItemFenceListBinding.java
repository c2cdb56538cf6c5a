/*
 * Binds the item_fence_list layout: a private LinearLayout root and two TextViews, tv_fence_name
 * and btn_start. inflate creates the row and bind looks both up beneath the root, constructing the
 * binding only when both are present and otherwise throwing a NullPointerException with the first
 * missing id's name.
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

public final class ItemFenceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFenceName;

  /**
   * Typed as TextView, so a Button with id btn_start also satisfies the lookup, being a TextView
   * subclass.
   */
  @NonNull
  public final TextView btnStart;

  public ItemFenceListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFenceName, @NonNull TextView btnStart) {
    this.rootView = rootView;
    this.tvFenceName = tvFenceName;
    this.btnStart = btnStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFenceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only while attachToParent is false, since the attach step calls addView
    // on it.
    View root = inflater.inflate(R.layout.item_fence_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFenceListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_fence_name;
      TextView tvFenceName = ViewBindings.findChildViewById(rootView, id);
      if (tvFenceName == null) {
        break missingId;
      }

      // Runs only after tv_fence_name was found; a failure here names btn_start.
      id = R.id.btn_start;
      TextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the row root is a LinearLayout.
      return new ItemFenceListBinding((LinearLayout) rootView, tvFenceName, btnStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
