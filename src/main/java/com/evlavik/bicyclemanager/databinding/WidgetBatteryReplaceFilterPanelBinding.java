/*
 * Binds the children of the widget_battery_replace_filter_panel layout to final typed fields. The
 * children are a plain view, a close image, a keyword input, four date texts and reset and confirm
 * buttons, all under a LinearLayout root. inflate creates the tree and passes the root to bind.
 * bind finds the nine children in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cdgj.app.R;

public final class WidgetBatteryReplaceFilterPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so whatever widget carries the left id passes the lookup; bind checks
   * only that it is present.
   */
  @NonNull
  public final View left;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final EditText keywordInput;

  @NonNull
  public final TextView tvMoveStartDate;

  @NonNull
  public final TextView tvMoveEndDate;

  @NonNull
  public final TextView tvLockStartDate;

  @NonNull
  public final TextView tvLockEndDate;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnConfirm;

  /**
   * Stores the given references without any lookup or null check, so callers that bypass bind must
   * supply all nine children from the same inflated panel.
   */
  public WidgetBatteryReplaceFilterPanelBinding(@NonNull LinearLayout rootView, @NonNull View left, @NonNull ImageView ivClose, @NonNull EditText keywordInput, @NonNull TextView tvMoveStartDate, @NonNull TextView tvMoveEndDate, @NonNull TextView tvLockStartDate, @NonNull TextView tvLockEndDate, @NonNull Button btnReset, @NonNull Button btnConfirm) {
    this.rootView = rootView;
    this.left = left;
    this.ivClose = ivClose;
    this.keywordInput = keywordInput;
    this.tvMoveStartDate = tvMoveStartDate;
    this.tvMoveEndDate = tvMoveEndDate;
    this.tvLockStartDate = tvLockStartDate;
    this.tvLockEndDate = tvLockEndDate;
    this.btnReset = btnReset;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBatteryReplaceFilterPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBatteryReplaceFilterPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout parameters; the root is added below
    // only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.widget_battery_replace_filter_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBatteryReplaceFilterPanelBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after the block can still read the id that
    // was last searched.
    int id;
    // The block can end in only two ways: the return at its end, or a break when a lookup returns
    // null. The break skips the return and falls through to the throw, so the code after the block
    // runs only when a view is missing.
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

      id = R.id.keyword_input;
      EditText keywordInput = ViewBindings.findChildViewById(rootView, id);
      if (keywordInput == null) {
        break missingId;
      }

      id = R.id.tv_move_start_date;
      TextView tvMoveStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveStartDate == null) {
        break missingId;
      }

      id = R.id.tv_move_end_date;
      TextView tvMoveEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveEndDate == null) {
        break missingId;
      }

      id = R.id.tv_lock_start_date;
      TextView tvLockStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLockStartDate == null) {
        break missingId;
      }

      id = R.id.tv_lock_end_date;
      TextView tvLockEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLockEndDate == null) {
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

      return new WidgetBatteryReplaceFilterPanelBinding((LinearLayout) rootView, left, ivClose, keywordInput, tvMoveStartDate, tvMoveEndDate, tvLockStartDate, tvLockEndDate, btnReset, btnConfirm);
    }
    // Turns the id left by the failed lookup into its resource name, so the message names, for
    // example, tv_lock_start_date rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
