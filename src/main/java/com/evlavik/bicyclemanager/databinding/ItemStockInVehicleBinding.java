/*
 * Wraps the item_stock_in_vehicle layout, a LinearLayout row with an index text, an sn text, a
 * CheckBox and a delete view, in final typed fields. inflate produces the view tree, and bind
 * resolves the four children by id. If a child is absent, bind throws a NullPointerException with
 * the resource name of the first one missing.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdgj.app.R;

public final class ItemStockInVehicleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvSn;

  /**
   * Typed CheckBox, so the cb_select entry must be a CheckBox or a subclass; any other view type
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final TextView btnDelete;

  public ItemStockInVehicleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvIndex,
      @NonNull TextView tvSn,
      @NonNull CheckBox cbSelect,
      @NonNull TextView btnDelete) {
    this.rootView = rootView;
    this.tvIndex = tvIndex;
    this.tvSn = tvSn;
    this.cbSelect = cbSelect;
    this.btnDelete = btnDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockInVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockInVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only provides layout parameters; the root is added below
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_stock_in_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockInVehicleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each search sets id first, so a break leaves id on the first missing view. For example, if
    // cb_select is absent, btn_delete is never searched and the message names cb_select.
    missingId: {
      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      return new ItemStockInVehicleBinding((LinearLayout) rootView, tvIndex, tvSn, cbSelect, btnDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
