/*
 * Gives typed access to the widget_battery_swap_filter_panel layout, a LinearLayout root with
 * twelve children. The children are a plain view, a close image, three text inputs, a Spinner,
 * four time texts and reset and confirm buttons. inflate builds the tree and hands the root to
 * bind. bind resolves the children by id in declaration order. It either constructs the binding
 * with all twelve views or throws a NullPointerException carrying the resource name of the first
 * missing id.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cdgj.app.R;

public final class WidgetBatterySwapFilterPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Kept as a plain View, so any widget type under the left id satisfies the lookup; only its
   * presence is required.
   */
  @NonNull
  public final View left;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final EditText etSn;

  @NonNull
  public final EditText etOperatorName;

  @NonNull
  public final EditText etOperatorTel;

  /**
   * Typed Spinner, so the spinner_audit_status entry must be a Spinner or a subclass; any other
   * type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final Spinner spinnerAuditStatus;

  @NonNull
  public final TextView tvOpenBeginTime;

  @NonNull
  public final TextView tvOpenEndTime;

  @NonNull
  public final TextView tvLockBeginTime;

  @NonNull
  public final TextView tvLockEndTime;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnConfirm;

  /**
   * Assigns the root and twelve children exactly as given, with no checks, so views passed from
   * outside bind must come from one inflated panel.
   */
  public WidgetBatterySwapFilterPanelBinding(@NonNull LinearLayout rootView, @NonNull View left, @NonNull ImageView ivClose, @NonNull EditText etSn, @NonNull EditText etOperatorName, @NonNull EditText etOperatorTel, @NonNull Spinner spinnerAuditStatus, @NonNull TextView tvOpenBeginTime, @NonNull TextView tvOpenEndTime, @NonNull TextView tvLockBeginTime, @NonNull TextView tvLockEndTime, @NonNull Button btnReset, @NonNull Button btnConfirm) {
    this.rootView = rootView;
    this.left = left;
    this.ivClose = ivClose;
    this.etSn = etSn;
    this.etOperatorName = etOperatorName;
    this.etOperatorTel = etOperatorTel;
    this.spinnerAuditStatus = spinnerAuditStatus;
    this.tvOpenBeginTime = tvOpenBeginTime;
    this.tvOpenEndTime = tvOpenEndTime;
    this.tvLockBeginTime = tvLockBeginTime;
    this.tvLockEndTime = tvLockEndTime;
    this.btnReset = btnReset;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBatterySwapFilterPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is built without container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBatterySwapFilterPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only lends layout parameters; attachment happens
    // below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_battery_swap_filter_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBatterySwapFilterPanelBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the code after the block can read the last id that was
    // searched.
    int id;
    // Lookups run from left to btn_confirm, and each one sets id first. For example, if
    // spinner_audit_status is absent, the break leaves id equal to R.id.spinner_audit_status, and
    // the four time views and both buttons are never searched.
    missingId: {
      id = R.id.left;
      View left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.et_sn;
      EditText etSn = ViewBindings.findChildViewById(rootView, id);
      if (etSn == null) {
        break missingId;
      }

      id = R.id.et_operator_name;
      EditText etOperatorName = ViewBindings.findChildViewById(rootView, id);
      if (etOperatorName == null) {
        break missingId;
      }

      id = R.id.et_operator_tel;
      EditText etOperatorTel = ViewBindings.findChildViewById(rootView, id);
      if (etOperatorTel == null) {
        break missingId;
      }

      id = R.id.spinner_audit_status;
      Spinner spinnerAuditStatus = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAuditStatus == null) {
        break missingId;
      }

      id = R.id.tv_open_begin_time;
      TextView tvOpenBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenBeginTime == null) {
        break missingId;
      }

      id = R.id.tv_open_end_time;
      TextView tvOpenEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenEndTime == null) {
        break missingId;
      }

      id = R.id.tv_lock_begin_time;
      TextView tvLockBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLockBeginTime == null) {
        break missingId;
      }

      id = R.id.tv_lock_end_time;
      TextView tvLockEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLockEndTime == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      return new WidgetBatterySwapFilterPanelBinding((LinearLayout) rootView, left, ivClose, etSn, etOperatorName, etOperatorTel, spinnerAuditStatus, tvOpenBeginTime, tvOpenEndTime, tvLockBeginTime, tvLockEndTime, btnReset, btnConfirm);
    }
    // Converts the numeric id from the failed lookup into its resource name for the exception, so
    // the message names, for example, spinner_audit_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
