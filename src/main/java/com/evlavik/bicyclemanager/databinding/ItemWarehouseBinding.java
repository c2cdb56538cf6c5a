/*
 * Binds item_warehouse, whose root is itself a single TextView, so bind looks up no children and
 * only wraps the root.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cdgj.app.R;

public final class ItemWarehouseBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemWarehouseBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the TextView itself; addView after it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_warehouse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarehouseBinding bind(@NonNull View rootView) {
    // With no child lookup that would fail first, this check is the only guard; a null view throws
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // ClassCastException if the layout root is not a TextView.
    return new ItemWarehouseBinding((TextView) rootView);
  }
}
