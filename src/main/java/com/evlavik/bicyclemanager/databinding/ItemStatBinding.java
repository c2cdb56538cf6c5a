/*
 * Binds item_stat, a LinearLayout with a title TextView tvStatTitle and a value TextView
 * tvStatValue. inflate builds the view, optionally attaches it, and passes it to bind, which
 * resolves both children before creating the binding or throws naming the missing id.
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

public final class ItemStatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvStatTitle;

  @NonNull
  public final TextView tvStatValue;

  /**
   * Stores the three views as given, with no validation.
   */
  public ItemStatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvStatTitle,
      @NonNull TextView tvStatValue) {
    this.rootView = rootView;
    this.tvStatTitle = tvStatTitle;
    this.tvStatValue = tvStatValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller receives a free-standing root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflate, so the returned view is the item's own root; addView after it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // If tvStatTitle is missing, the break fires immediately and tvStatValue is never searched;
      // the message names tvStatTitle.
      id = R.id.tvStatTitle;
      TextView tvStatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatTitle == null) {
        break missingId;
      }

      id = R.id.tvStatValue;
      TextView tvStatValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStatValue == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout.
      return new ItemStatBinding((LinearLayout) rootView, tvStatTitle, tvStatValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
