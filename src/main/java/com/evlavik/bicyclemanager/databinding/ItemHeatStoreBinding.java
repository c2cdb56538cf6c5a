/*
 * Wraps the item_heat_store layout: inflate creates the LinearLayout root and bind locates four
 * TextView children by id before building the binding, which getRoot then exposes to callers. Any
 * missing child stops construction with a NullPointerException naming that id.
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

public final class ItemHeatStoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreCount;

  /**
   * Stores the views as given and checks nothing, so callers that skip bind must supply non-null
   * children themselves.
   */
  public ItemHeatStoreBinding(@NonNull LinearLayout root, @NonNull TextView titleText, @NonNull TextView valueText, @NonNull TextView tvStoreName, @NonNull TextView tvStoreCount) {
    this.root = root;
    this.titleText = titleText;
    this.valueText = valueText;
    this.tvStoreName = tvStoreName;
    this.tvStoreCount = tvStoreCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHeatStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeatStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so inflate returns the new row rather than parent;
    // attaching is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_heat_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeatStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so a break names the first missing child; for example, if
    // title_text and value_text exist but tv_store_name does not, the exception names
    // tv_store_name and tv_store_count is never searched.
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_store_count;
      TextView tvStoreCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreCount == null) {
        break missingId;
      }

      return new ItemHeatStoreBinding((LinearLayout) rootView, titleText, valueText, tvStoreName, tvStoreCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
