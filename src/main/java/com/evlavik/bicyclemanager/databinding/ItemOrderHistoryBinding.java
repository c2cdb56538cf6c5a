/*
 * Binds the four child views of the item_order_history layout to final fields under a LinearLayout
 * root. The inflate methods build the layout and pass the root to bind. bind looks up the four
 * children in a fixed order and throws a NullPointerException naming the first id that is missing.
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

public final class ItemOrderHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvRideTime;

  public ItemOrderHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOrderNo,
      @NonNull TextView tvSn,
      @NonNull TextView tvUserName,
      @NonNull TextView tvRideTime) {
    this.rootView = rootView;
    this.tvOrderNo = tvOrderNo;
    this.tvSn = tvSn;
    this.tvUserName = tvUserName;
    this.tvRideTime = tvRideTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only lends layout parameters. Attaching happens
    // below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each search, so after a break it names the lookup that returned
    // null. For example, if tv_sn is missing, tv_user_name and tv_ride_time are never searched,
    // and the message names tv_sn.
    missingId: {
      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_ride_time;
      TextView tvRideTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRideTime == null) {
        break missingId;
      }

      // Runs once all four children are found; a root that is not a LinearLayout fails the cast
      // here with ClassCastException.
      return new ItemOrderHistoryBinding((LinearLayout) rootView, tvOrderNo, tvSn, tvUserName, tvRideTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
