/*
 * Binds the item_console_module layout: a LinearLayout root, a title TextView and a nested
 * RecyclerView. bind searches beneath the root for tvModuleTitle and then rvModuleItems, building
 * the binding only if both are found and otherwise throwing with the first missing id's resource
 * name. Both inflate overloads finish in bind.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdgj.app.R;

public final class ItemConsoleModuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvModuleTitle;

  /**
   * A RecyclerView inside the row, found by its own id; the binding holds it but sets nothing up
   * on it.
   */
  @NonNull
  public final RecyclerView rvModuleItems;

  public ItemConsoleModuleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvModuleTitle,
      @NonNull RecyclerView rvModuleItems) {
    this.rootView = rootView;
    this.tvModuleTitle = tvModuleTitle;
    this.rvModuleItems = rvModuleItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsoleModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsoleModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the row root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_console_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsoleModuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The title is checked first, so a row missing both views reports tvModuleTitle.
      id = R.id.tvModuleTitle;
      TextView tvModuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleTitle == null) {
        break missingId;
      }

      id = R.id.rvModuleItems;
      RecyclerView rvModuleItems = ViewBindings.findChildViewById(rootView, id);
      if (rvModuleItems == null) {
        break missingId;
      }

      return new ItemConsoleModuleBinding((LinearLayout) rootView, tvModuleTitle, rvModuleItems);
    }
    // With the title present and rvModuleItems absent, id holds rvModuleItems here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
