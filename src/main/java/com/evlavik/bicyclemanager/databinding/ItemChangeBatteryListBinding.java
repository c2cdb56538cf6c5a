/*
 * Binds the item_change_battery_list layout: a LinearLayout root and four TextViews with ids
 * userName, userTel, statusTitle and changeBatteryTime. Both inflate forms create the tree and
 * pass it to bind, which searches beneath the root in that order. All four must exist; otherwise
 * construction is skipped and a NullPointerException names the first id not found.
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

public final class ItemChangeBatteryListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userTel;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final TextView changeBatteryTime;

  /**
   * Four TextView parameters share a type, so their order is checked only by reading; it matches
   * the field order.
   */
  public ItemChangeBatteryListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView userName,
      @NonNull TextView userTel,
      @NonNull TextView statusTitle,
      @NonNull TextView changeBatteryTime) {
    this.rootView = rootView;
    this.userName = userName;
    this.userTel = userTel;
    this.statusTitle = statusTitle;
    this.changeBatteryTime = changeBatteryTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeBatteryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeBatteryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params without adding the view; the optional addView follows,
    // keeping the return value the row root.
    View root = inflater.inflate(R.layout.item_change_battery_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeBatteryListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Ids here are camelCase and must match the layout exactly; a renamed id breaks compilation
      // of the R.id reference rather than failing in bind.
      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userTel;
      TextView userTel = ViewBindings.findChildViewById(rootView, id);
      if (userTel == null) {
        break missingId;
      }

      id = R.id.statusTitle;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      id = R.id.changeBatteryTime;
      // Last lookup; past it, every argument to the constructor is non-null.
      TextView changeBatteryTime = ViewBindings.findChildViewById(rootView, id);
      if (changeBatteryTime == null) {
        break missingId;
      }

      return new ItemChangeBatteryListBinding((LinearLayout) rootView, userName, userTel, statusTitle, changeBatteryTime);
    }
    // If statusTitle alone is absent, id holds statusTitle and the message ends in id/statusTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
