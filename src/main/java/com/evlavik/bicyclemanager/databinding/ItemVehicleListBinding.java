/*
 * Holds typed, final references to the children of the item_vehicle_list layout: an sn text, a
 * copy image, a battery text, a status text and four Buttons under a LinearLayout root. The
 * inflate methods build the tree and pass its root to bind, which looks up the eight children by
 * id in order. bind either returns a binding holding all of them or throws a NullPointerException
 * naming the first id that is missing.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdgj.app.R;

public final class ItemVehicleListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final TextView tvBatteryLevel;

  @NonNull
  public final TextView tvStatus;

  /**
   * The four action fields are typed Button rather than TextView, so each matching layout entry
   * must be a Button or a subclass for bind to succeed.
   */
  @NonNull
  public final Button btnEnable;

  @NonNull
  public final Button btnDisable;

  @NonNull
  public final Button btnRepair;

  @NonNull
  public final Button btnDetail;

  /**
   * Only assigns the nine references it is handed and does no checks, so views passed here from
   * outside bind must already belong to one item_vehicle_list tree.
   */
  public ItemVehicleListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSn,
      @NonNull ImageView ivCopy,
      @NonNull TextView tvBatteryLevel,
      @NonNull TextView tvStatus,
      @NonNull Button btnEnable,
      @NonNull Button btnDisable,
      @NonNull Button btnRepair,
      @NonNull Button btnDetail) {
    this.rootView = rootView;
    this.tvSn = tvSn;
    this.ivCopy = ivCopy;
    this.tvBatteryLevel = tvBatteryLevel;
    this.tvStatus = tvStatus;
    this.btnEnable = btnEnable;
    this.btnDisable = btnDisable;
    this.btnRepair = btnRepair;
    this.btnDetail = btnDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the parent only lends layout parameters; attaching is
    // done below, and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vehicle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so a break leaves it on the first view not found. For
    // example, with iv_copy missing, the search stops there, and tv_battery_level and the later
    // ids are never tried.
    missingId: {
      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.tv_battery_level;
      TextView tvBatteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryLevel == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.btn_enable;
      Button btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.btn_disable;
      Button btnDisable = ViewBindings.findChildViewById(rootView, id);
      if (btnDisable == null) {
        break missingId;
      }

      id = R.id.btn_repair;
      Button btnRepair = ViewBindings.findChildViewById(rootView, id);
      if (btnRepair == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      Button btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      return new ItemVehicleListBinding((LinearLayout) rootView, tvSn, ivCopy, tvBatteryLevel, tvStatus, btnEnable, btnDisable, btnRepair, btnDetail);
    }
    // Maps the leftover numeric id to its resource name, ending for example in id/iv_copy, so the
    // exception names the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
