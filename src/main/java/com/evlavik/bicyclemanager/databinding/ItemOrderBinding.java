/*
 * Gives typed, final references to the views of the item_order layout so a row can be filled
 * without repeated id lookups. Either inflate method builds the layout and hands its root to bind.
 * bind finds seventeen child views by id, in a fixed order, and passes them with the root to the
 * constructor. A child that cannot be found stops the search and raises a NullPointerException
 * naming that id. getRoot returns the LinearLayout at the head of the row.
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

public final class ItemOrderBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; it is what gets added to a list or parent, and
   * getRoot returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvVehicleSn;

  @NonNull
  public final TextView tvZhongKongMa;

  @NonNull
  public final TextView tvRideTimeRange;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvEndAddress;

  /**
   * Held as LinearLayout, so the ll_riding entry in the layout must be a LinearLayout or a
   * subclass, or the assignment in bind throws ClassCastException; ll_pay below follows the same
   * rule.
   */
  @NonNull
  public final LinearLayout llRiding;

  @NonNull
  public final TextView tvRidingMoney;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final TextView tvPayMoney;

  /**
   * Typed as TextView, so any TextView subclass carrying btn_action1 satisfies the lookup; the
   * same holds for the other three action fields.
   */
  @NonNull
  public final TextView btnAction1;

  @NonNull
  public final TextView btnAction2;

  @NonNull
  public final TextView btnAction3;

  @NonNull
  public final TextView btnAction4;

  /**
   * Only stores the references it receives and does no lookup or null check, so a caller that
   * skips bind must pass views taken from one item_order tree itself.
   */
  public ItemOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOrderNo,
      @NonNull TextView tvStatus,
      @NonNull TextView tvUserName,
      @NonNull TextView tvUserPhone,
      @NonNull TextView tvVehicleSn,
      @NonNull TextView tvZhongKongMa,
      @NonNull TextView tvRideTimeRange,
      @NonNull TextView tvStartAddress,
      @NonNull TextView tvEndAddress,
      @NonNull LinearLayout llRiding,
      @NonNull TextView tvRidingMoney,
      @NonNull LinearLayout llPay,
      @NonNull TextView tvPayMoney,
      @NonNull TextView btnAction1,
      @NonNull TextView btnAction2,
      @NonNull TextView btnAction3,
      @NonNull TextView btnAction4) {
    this.rootView = rootView;
    this.tvOrderNo = tvOrderNo;
    this.tvStatus = tvStatus;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.tvVehicleSn = tvVehicleSn;
    this.tvZhongKongMa = tvZhongKongMa;
    this.tvRideTimeRange = tvRideTimeRange;
    this.tvStartAddress = tvStartAddress;
    this.tvEndAddress = tvEndAddress;
    this.llRiding = llRiding;
    this.tvRidingMoney = tvRidingMoney;
    this.llPay = llPay;
    this.tvPayMoney = tvPayMoney;
    this.btnAction1 = btnAction1;
    this.btnAction2 = btnAction2;
    this.btnAction3 = btnAction3;
    this.btnAction4 = btnAction4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout parameters. Attaching is left to the check below, which lets the same root reach bind
    // in both cases.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first id that was not
    // found. For example, with tv_order_no present but tv_status absent, the block exits with id
    // equal to R.id.tv_status, and the later lookups never run.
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

      id = R.id.tv_zhong_kong_ma;
      TextView tvZhongKongMa = ViewBindings.findChildViewById(rootView, id);
      if (tvZhongKongMa == null) {
        break missingId;
      }

      id = R.id.tv_ride_time_range;
      TextView tvRideTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRideTimeRange == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.ll_riding;
      LinearLayout llRiding = ViewBindings.findChildViewById(rootView, id);
      if (llRiding == null) {
        break missingId;
      }

      id = R.id.tv_riding_money;
      TextView tvRidingMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRidingMoney == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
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

      id = R.id.btn_action3;
      TextView btnAction3 = ViewBindings.findChildViewById(rootView, id);
      if (btnAction3 == null) {
        break missingId;
      }

      id = R.id.btn_action4;
      TextView btnAction4 = ViewBindings.findChildViewById(rootView, id);
      if (btnAction4 == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast throws ClassCastException if
      // the inflated root is not a LinearLayout.
      return new ItemOrderBinding((LinearLayout) rootView, tvOrderNo, tvStatus, tvUserName, tvUserPhone, tvVehicleSn, tvZhongKongMa, tvRideTimeRange, tvStartAddress, tvEndAddress, llRiding, tvRidingMoney, llPay, tvPayMoney, btnAction1, btnAction2, btnAction3, btnAction4);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the message names
    // the layout entry, ending for example in id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
