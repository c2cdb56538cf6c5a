/*
 * Gives typed access to the views of the item_refund_order layout, a LinearLayout row with
 * fourteen child views. inflate builds the layout and forwards its root to bind. bind resolves the
 * children by id in declaration order and then does one of two things. It constructs the binding
 * from the root and all fourteen views, or it throws a NullPointerException carrying the resource
 * name of the first id it could not find. The fields are final, so a binding stays tied to the
 * views it was built from.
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

public final class ItemRefundOrderBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot hands back this same object for adding
   * to a list or container.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvRefundStatus;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvVehicleSn;

  @NonNull
  public final TextView tvServiceArea;

  @NonNull
  public final TextView tvRefundType;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvRefundMoney;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvRefundTime;

  /**
   * Both action fields are typed TextView, so any TextView subclass under btn_action1 or
   * btn_action2 passes; a view of an unrelated type makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView btnAction1;

  @NonNull
  public final TextView btnAction2;

  /**
   * Stores the fourteen children and the root as given, with no lookup or null check, so callers
   * outside bind must supply views from one inflated item_refund_order tree.
   */
  public ItemRefundOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvId,
      @NonNull TextView tvOrderNo,
      @NonNull TextView tvRefundStatus,
      @NonNull TextView tvUserName,
      @NonNull TextView tvUserPhone,
      @NonNull TextView tvVehicleSn,
      @NonNull TextView tvServiceArea,
      @NonNull TextView tvRefundType,
      @NonNull TextView tvTotalMoney,
      @NonNull TextView tvRefundMoney,
      @NonNull TextView tvApplyTime,
      @NonNull TextView tvRefundTime,
      @NonNull TextView btnAction1,
      @NonNull TextView btnAction2) {
    this.rootView = rootView;
    this.tvId = tvId;
    this.tvOrderNo = tvOrderNo;
    this.tvRefundStatus = tvRefundStatus;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.tvVehicleSn = tvVehicleSn;
    this.tvServiceArea = tvServiceArea;
    this.tvRefundType = tvRefundType;
    this.tvTotalMoney = tvTotalMoney;
    this.tvRefundMoney = tvRefundMoney;
    this.tvApplyTime = tvApplyTime;
    this.tvRefundTime = tvRefundTime;
    this.btnAction1 = btnAction1;
    this.btnAction2 = btnAction2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the parent only supplies layout parameters; the check below
    // attaches the root, and bind receives the same root either way.
    View root = inflater.inflate(R.layout.item_refund_order, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The ids are searched from tv_id to btn_action2, and id is set before each search. A break
    // therefore leaves id on the first missing one. For example, if both tv_id and tv_refund_time
    // are absent, the search stops at tv_id, and only tv_id is reported.
    missingId: {
      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_refund_status;
      TextView tvRefundStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundStatus == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_sn;
      TextView tvVehicleSn = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleSn == null) {
        break missingId;
      }

      id = R.id.tv_service_area;
      TextView tvServiceArea = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceArea == null) {
        break missingId;
      }

      id = R.id.tv_refund_type;
      TextView tvRefundType = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundType == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_refund_money;
      TextView tvRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMoney == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_refund_time;
      TextView tvRefundTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTime == null) {
        break missingId;
      }

      id = R.id.btn_action1;
      TextView btnAction1 = ViewBindings.findChildViewById(rootView, id);
      if (btnAction1 == null) {
        break missingId;
      }

      id = R.id.btn_action2;
      TextView btnAction2 = ViewBindings.findChildViewById(rootView, id);
      if (btnAction2 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view; the root must be a LinearLayout,
      // or the cast throws.
      return new ItemRefundOrderBinding((LinearLayout) rootView, tvId, tvOrderNo, tvRefundStatus, tvUserName, tvUserPhone, tvVehicleSn, tvServiceArea, tvRefundType, tvTotalMoney, tvRefundMoney, tvApplyTime, tvRefundTime, btnAction1, btnAction2);
    }
    // Converts the numeric id left by the failed lookup into a readable resource name, ending for
    // example in id/tv_refund_status, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
