/*
 * Gives direct, typed access to the root LinearLayout and fifteen TextViews of the
 * fragment_order_info layout, so callers can read or set them without repeated id lookups. The
 * views come from inflate, which builds the layout and passes its root to bind, or from bind alone
 * when the view tree already exists. bind resolves every id in a fixed order and either returns a
 * fully filled instance or throws. A returned binding therefore never holds a null view. All
 * fields are final, so each instance stays tied to the one view tree it was bound from.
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

public final class FragmentOrderInfoBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind stores the very view it was given, cast to LinearLayout, so this
   * is the same object the caller passed in or inflate produced.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvZhongKongMa;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserTel;

  @NonNull
  public final TextView tvBeginSoc;

  @NonNull
  public final TextView tvEndSoc;

  @NonNull
  public final TextView tvCancelReason;

  @NonNull
  public final TextView tvContractNo;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvRideCard;

  @NonNull
  public final TextView tvRideMoney;

  @NonNull
  public final TextView tvServiceArea;

  /**
   * Stores the given views as they are, with no lookup or null check, so code that calls this
   * directly instead of bind must pass views taken from one fragment_order_info tree.
   */
  public FragmentOrderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOrderNo,
      @NonNull TextView tvSn,
      @NonNull TextView tvZhongKongMa,
      @NonNull TextView tvUserName,
      @NonNull TextView tvUserTel,
      @NonNull TextView tvBeginSoc,
      @NonNull TextView tvEndSoc,
      @NonNull TextView tvCancelReason,
      @NonNull TextView tvContractNo,
      @NonNull TextView tvPayMoney,
      @NonNull TextView tvPayStatus,
      @NonNull TextView tvPayTime,
      @NonNull TextView tvRideCard,
      @NonNull TextView tvRideMoney,
      @NonNull TextView tvServiceArea) {
    this.rootView = rootView;
    this.tvOrderNo = tvOrderNo;
    this.tvSn = tvSn;
    this.tvZhongKongMa = tvZhongKongMa;
    this.tvUserName = tvUserName;
    this.tvUserTel = tvUserTel;
    this.tvBeginSoc = tvBeginSoc;
    this.tvEndSoc = tvEndSoc;
    this.tvCancelReason = tvCancelReason;
    this.tvContractNo = tvContractNo;
    this.tvPayMoney = tvPayMoney;
    this.tvPayStatus = tvPayStatus;
    this.tvPayTime = tvPayTime;
    this.tvRideCard = tvRideCard;
    this.tvRideMoney = tvRideMoney;
    this.tvServiceArea = tvServiceArea;
  }

  /**
   * Meets the ViewBinding contract by handing back rootView, the view a caller attaches or
   * displays to show the whole layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes do not become
   * LayoutParams until some container later adds the view.
   */
  @NonNull
  public static FragmentOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is wanted. The parent only
    // supplies LayoutParams here, and bind receives the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_order_info, parent, false);
    // When attachToParent is true the parent must be non-null, because parent.addView would
    // otherwise throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child id in a fixed order inside the labeled block. The first failed
   * lookup breaks out with id still holding that id, and the code after the block turns it into an
   * error.
   */
  @NonNull
  public static FragmentOrderInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_order_no;
      // ViewBindings.findChildViewById searches beneath rootView and returns null when no view
      // carries the id; null is the only failure this block checks for.
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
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

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_tel;
      TextView tvUserTel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTel == null) {
        break missingId;
      }

      id = R.id.tv_begin_soc;
      TextView tvBeginSoc = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginSoc == null) {
        break missingId;
      }

      id = R.id.tv_end_soc;
      TextView tvEndSoc = ViewBindings.findChildViewById(rootView, id);
      if (tvEndSoc == null) {
        break missingId;
      }

      id = R.id.tv_cancel_reason;
      TextView tvCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelReason == null) {
        break missingId;
      }

      id = R.id.tv_contract_no;
      TextView tvContractNo = ViewBindings.findChildViewById(rootView, id);
      if (tvContractNo == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_ride_card;
      TextView tvRideCard = ViewBindings.findChildViewById(rootView, id);
      if (tvRideCard == null) {
        break missingId;
      }

      id = R.id.tv_ride_money;
      TextView tvRideMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRideMoney == null) {
        break missingId;
      }

      id = R.id.tv_service_area;
      TextView tvServiceArea = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceArea == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentOrderInfoBinding((LinearLayout) rootView, tvOrderNo, tvSn, tvZhongKongMa, tvUserName, tvUserTel, tvBeginSoc, tvEndSoc, tvCancelReason, tvContractNo, tvPayMoney, tvPayStatus, tvPayTime, tvRideCard, tvRideMoney, tvServiceArea);
    }
    // Only the first missing id is reported: if tv_sn and tv_pay_time were both absent, the search
    // stops at tv_sn and the message names it. The local may share the label's name because Java
    // keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
