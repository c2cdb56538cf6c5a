/*
 * Binds item_repair_order, a LinearLayout row with seven information TextViews and four more
 * TextViews under btn_ ids (accept, refuse, repair, detail). inflate builds the row and hands it
 * to bind, which resolves all eleven children in declaration order and throws NullPointerException
 * naming the first missing id. The root is private and exposed only through getRoot, while each
 * child is a public final field read directly by callers.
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

public final class ItemRepairOrderBinding implements ViewBinding {
  /**
   * Private, unlike the eleven children; getRoot is the only way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvZhongKongMa;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvRepairItem;

  @NonNull
  public final TextView tvRepairDesc;

  /**
   * Typed as TextView, so any TextView subclass in the layout, such as Button, satisfies the
   * btn_accept lookup.
   */
  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final TextView btnRefuse;

  @NonNull
  public final TextView btnRepair;

  @NonNull
  public final TextView btnDetail;

  /**
   * No checks; every argument is assumed non-null, which bind ensures before calling.
   */
  public ItemRepairOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOrderNo, @NonNull TextView tvStatus, @NonNull TextView tvSn, @NonNull TextView tvZhongKongMa, @NonNull TextView tvCreateTime, @NonNull TextView tvRepairItem, @NonNull TextView tvRepairDesc, @NonNull TextView btnAccept, @NonNull TextView btnRefuse, @NonNull TextView btnRepair, @NonNull TextView btnDetail) {
    this.rootView = rootView;
    this.tvOrderNo = tvOrderNo;
    this.tvStatus = tvStatus;
    this.tvSn = tvSn;
    this.tvZhongKongMa = tvZhongKongMa;
    this.tvCreateTime = tvCreateTime;
    this.tvRepairItem = tvRepairItem;
    this.tvRepairDesc = tvRepairDesc;
    this.btnAccept = btnAccept;
    this.btnRefuse = btnRefuse;
    this.btnRepair = btnRepair;
    this.btnDetail = btnDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached row with null parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done afterwards by addView, keeping inflate's return value as the row itself so
    // bind searches the right tree; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_repair_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Resource ids here use snake case while fields use camel case, each lookup pairing one to the
    // other, for example R.id.tv_zhong_kong_ma fills tvZhongKongMa; if that view is missing, id
    // holds R.id.tv_zhong_kong_ma at the break and tv_create_time onward are skipped.
    missingId: {
      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tv_zhong_kong_ma;
      TextView tvZhongKongMa = ViewBindings.findChildViewById(rootView, id);
      if (tvZhongKongMa == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_repair_item;
      TextView tvRepairItem = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairItem == null) {
        break missingId;
      }

      id = R.id.tv_repair_desc;
      TextView tvRepairDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairDesc == null) {
        break missingId;
      }

      id = R.id.btn_accept;
      TextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      TextView btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.btn_repair;
      TextView btnRepair = ViewBindings.findChildViewById(rootView, id);
      if (btnRepair == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      TextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      // The eleven children are all TextView, so this call relies on argument order alone; a swap
      // compiles and binds the wrong views.
      return new ItemRepairOrderBinding((LinearLayout) rootView, tvOrderNo, tvStatus, tvSn, tvZhongKongMa, tvCreateTime, tvRepairItem, tvRepairDesc, btnAccept, btnRefuse, btnRepair, btnDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
