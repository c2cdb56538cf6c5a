/*
 * Gives typed field access to the views of the refund order filter layout. inflate builds the
 * layout and passes its root to bind, which finds sixteen required children by id and hands them
 * with the root to the constructor. The first missing child aborts the build with a
 * NullPointerException naming its id. Nine fields are aliases rather than lookups: etRefundOrderNo
 * shares the user-name box, and each of the four date views is also reachable under two further
 * names, so a change made through any name shows in one view.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdgj.app.R;

public final class WidgetRefundOrderFilterPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View left;

  @NonNull
  public final ImageView ivClose;

  /**
   * Same EditText object as userRealName; bind performs no lookup for it.
   */
  @NonNull
  public final EditText etRefundOrderNo;

  @NonNull
  public final EditText userRealName;

  @NonNull
  public final EditText userTel;

  @NonNull
  public final EditText id;

  @NonNull
  public final EditText orderNo;

  @NonNull
  public final EditText contractOrderNo;

  @NonNull
  public final EditText sn;

  @NonNull
  public final EditText refundMoneyBegin;

  @NonNull
  public final EditText refundMoneyEnd;

  @NonNull
  public final TextView etApplyDateBegin;

  @NonNull
  public final TextView etApplyDateEnd;

  @NonNull
  public final TextView etRefundDateBegin;

  @NonNull
  public final TextView etRefundDateEnd;

  /**
   * This field and the seven after it add no views: each of the four date TextViews gets two more
   * names here, set in the constructor.
   */
  @NonNull
  public final TextView applyTimeBegin;

  @NonNull
  public final TextView applyTimeEnd;

  @NonNull
  public final TextView refundTimeBegin;

  @NonNull
  public final TextView refundTimeEnd;

  @NonNull
  public final TextView startDateView;

  @NonNull
  public final TextView endDateView;

  @NonNull
  public final TextView secondStartDateView;

  @NonNull
  public final TextView secondEndDateView;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Takes the root plus the sixteen children bind finds, in that order; the nine alias fields have
   * no parameters and reuse these arguments.
   */
  public WidgetRefundOrderFilterPanelBinding(@NonNull LinearLayout rootView,
      @NonNull View left,
      @NonNull ImageView ivClose,
      @NonNull EditText userRealName,
      @NonNull EditText userTel,
      @NonNull EditText id,
      @NonNull EditText orderNo,
      @NonNull EditText contractOrderNo,
      @NonNull EditText sn,
      @NonNull EditText refundMoneyBegin,
      @NonNull EditText refundMoneyEnd,
      @NonNull TextView etApplyDateBegin,
      @NonNull TextView etApplyDateEnd,
      @NonNull TextView etRefundDateBegin,
      @NonNull TextView etRefundDateEnd,
      @NonNull TextView btnReset,
      @NonNull TextView btnConfirm) {
    this.rootView = rootView;
    this.left = left;
    this.ivClose = ivClose;
    // the panel is handed the search under this name and its confirm and reset use the user-name box
    this.etRefundOrderNo = userRealName;
    this.userRealName = userRealName;
    this.userTel = userTel;
    this.id = id;
    this.orderNo = orderNo;
    this.contractOrderNo = contractOrderNo;
    this.sn = sn;
    this.refundMoneyBegin = refundMoneyBegin;
    this.refundMoneyEnd = refundMoneyEnd;
    this.etApplyDateBegin = etApplyDateBegin;
    this.etApplyDateEnd = etApplyDateEnd;
    this.etRefundDateBegin = etRefundDateBegin;
    this.etRefundDateEnd = etRefundDateEnd;
    // the confirm and the date callbacks read and write the same four date views under their own names
    this.applyTimeBegin = etApplyDateBegin;
    this.applyTimeEnd = etApplyDateEnd;
    this.refundTimeBegin = etRefundDateBegin;
    this.refundTimeEnd = etRefundDateEnd;
    // Example: setText on startDateView shows in etApplyDateBegin and applyTimeBegin too, because
    // all three fields hold one TextView.
    this.startDateView = etApplyDateBegin;
    this.endDateView = etApplyDateEnd;
    this.secondStartDateView = etRefundDateBegin;
    this.secondEndDateView = etRefundDateEnd;
    this.btnReset = btnReset;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRefundOrderFilterPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRefundOrderFilterPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout root, not the parent; a non-null
    // parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.widget_refund_order_filter_panel, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRefundOrderFilterPanelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.left;
      // findChildViewById returns null rather than throwing when no child has the id.
      View left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.user_real_name;
      EditText userRealName = ViewBindings.findChildViewById(rootView, id);
      if (userRealName == null) {
        break missingId;
      }

      id = R.id.user_tel;
      EditText userTel = ViewBindings.findChildViewById(rootView, id);
      if (userTel == null) {
        break missingId;
      }

      id = R.id.id;
      // The local is named idView because id already holds the current resource id; the view found
      // here ends up in the field named id.
      EditText idView = ViewBindings.findChildViewById(rootView, id);
      if (idView == null) {
        break missingId;
      }

      id = R.id.order_no;
      EditText orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.contract_order_no;
      EditText contractOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (contractOrderNo == null) {
        break missingId;
      }

      id = R.id.sn;
      EditText sn = ViewBindings.findChildViewById(rootView, id);
      if (sn == null) {
        break missingId;
      }

      id = R.id.refund_money_begin;
      EditText refundMoneyBegin = ViewBindings.findChildViewById(rootView, id);
      if (refundMoneyBegin == null) {
        break missingId;
      }

      id = R.id.refund_money_end;
      EditText refundMoneyEnd = ViewBindings.findChildViewById(rootView, id);
      if (refundMoneyEnd == null) {
        break missingId;
      }

      id = R.id.et_apply_date_begin;
      TextView etApplyDateBegin = ViewBindings.findChildViewById(rootView, id);
      if (etApplyDateBegin == null) {
        break missingId;
      }

      id = R.id.et_apply_date_end;
      TextView etApplyDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (etApplyDateEnd == null) {
        break missingId;
      }

      id = R.id.et_refund_date_begin;
      TextView etRefundDateBegin = ViewBindings.findChildViewById(rootView, id);
      if (etRefundDateBegin == null) {
        break missingId;
      }

      id = R.id.et_refund_date_end;
      TextView etRefundDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (etRefundDateEnd == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound root is anything other than a
      // LinearLayout.
      return new WidgetRefundOrderFilterPanelBinding((LinearLayout) rootView, left, ivClose, userRealName, userTel, idView, orderNo, contractOrderNo, sn, refundMoneyBegin, refundMoneyEnd, etApplyDateBegin, etApplyDateEnd, etRefundDateBegin, etRefundDateEnd, btnReset, btnConfirm);
    }
    // Example: if the layout lacks iv_close, id still equals R.id.iv_close, and the thrown message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
