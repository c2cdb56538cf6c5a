/*
 * Gives typed field access to the views of the order filter panel layout. inflate builds the
 * layout and passes its root to bind, which looks up each required child by id and hands them to
 * the constructor. The first missing child stops the build with a NullPointerException naming its
 * id. The root must be a LinearLayout, because bind casts it. etTotalMoneyBegin is the one field
 * with no lookup of its own.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdgj.app.R;

public final class WidgetOrderFilterPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View left;

  @NonNull
  public final EditText orderNoInput;

  @NonNull
  public final EditText userNameInput;

  @NonNull
  public final EditText userTelInput;

  @NonNull
  public final EditText snInput;

  /**
   * Holds the very same EditText object as userNameInput, and bind finds no separate view for it,
   * so text written through one field is read back through the other.
   */
  @NonNull
  public final EditText etTotalMoneyBegin;

  @NonNull
  public final Spinner spinnerPayStatus;

  @NonNull
  public final Spinner spinnerRideCard;

  @NonNull
  public final EditText moneyBegin;

  @NonNull
  public final EditText moneyEnd;

  @NonNull
  public final TextView etRideStartDateBegin;

  @NonNull
  public final TextView etRideEndDateBegin;

  @NonNull
  public final TextView startTimeView;

  @NonNull
  public final TextView endTimeView;

  @NonNull
  public final TextView secondStartTimeView;

  @NonNull
  public final TextView secondEndTimeView;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Receives the root plus the seventeen children bind finds, in the order bind finds them;
   * etTotalMoneyBegin has no parameter of its own.
   */
  public WidgetOrderFilterPanelBinding(@NonNull LinearLayout rootView,
      @NonNull View left,
      @NonNull EditText orderNoInput,
      @NonNull EditText userNameInput,
      @NonNull EditText userTelInput,
      @NonNull EditText snInput,
      @NonNull Spinner spinnerPayStatus,
      @NonNull Spinner spinnerRideCard,
      @NonNull EditText moneyBegin,
      @NonNull EditText moneyEnd,
      @NonNull TextView etRideStartDateBegin,
      @NonNull TextView etRideEndDateBegin,
      @NonNull TextView startTimeView,
      @NonNull TextView endTimeView,
      @NonNull TextView secondStartTimeView,
      @NonNull TextView secondEndTimeView,
      @NonNull TextView btnReset,
      @NonNull TextView btnConfirm) {
    this.rootView = rootView;
    this.left = left;
    this.orderNoInput = orderNoInput;
    this.userNameInput = userNameInput;
    this.userTelInput = userTelInput;
    this.snInput = snInput;
    // the panel is handed the search under this name and its confirm reads it from the user-name box
    this.etTotalMoneyBegin = userNameInput;
    this.spinnerPayStatus = spinnerPayStatus;
    this.spinnerRideCard = spinnerRideCard;
    this.moneyBegin = moneyBegin;
    this.moneyEnd = moneyEnd;
    this.etRideStartDateBegin = etRideStartDateBegin;
    this.etRideEndDateBegin = etRideEndDateBegin;
    this.startTimeView = startTimeView;
    this.endTimeView = endTimeView;
    this.secondStartTimeView = secondStartTimeView;
    this.secondEndTimeView = secondEndTimeView;
    this.btnReset = btnReset;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOrderFilterPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetOrderFilterPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on this call because with true, inflate would return the parent
    // instead of the layout root. A given parent still supplies the right LayoutParams type, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.widget_order_filter_panel, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetOrderFilterPanelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Only the return at the end of this block leaves bind normally; every break drops to the
    // exception after it.
    missingId: {
      id = R.id.left;
      // findChildViewById searches beneath rootView and returns null rather than throwing when no
      // view has the id.
      View left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.order_no_input;
      EditText orderNoInput = ViewBindings.findChildViewById(rootView, id);
      if (orderNoInput == null) {
        break missingId;
      }

      id = R.id.user_name_input;
      EditText userNameInput = ViewBindings.findChildViewById(rootView, id);
      if (userNameInput == null) {
        break missingId;
      }

      id = R.id.user_tel_input;
      EditText userTelInput = ViewBindings.findChildViewById(rootView, id);
      if (userTelInput == null) {
        break missingId;
      }

      id = R.id.sn_input;
      EditText snInput = ViewBindings.findChildViewById(rootView, id);
      if (snInput == null) {
        break missingId;
      }

      id = R.id.spinner_pay_status;
      Spinner spinnerPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPayStatus == null) {
        break missingId;
      }

      id = R.id.spinner_ride_card;
      Spinner spinnerRideCard = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRideCard == null) {
        break missingId;
      }

      id = R.id.money_begin;
      EditText moneyBegin = ViewBindings.findChildViewById(rootView, id);
      if (moneyBegin == null) {
        break missingId;
      }

      id = R.id.money_end;
      EditText moneyEnd = ViewBindings.findChildViewById(rootView, id);
      if (moneyEnd == null) {
        break missingId;
      }

      id = R.id.et_ride_start_date_begin;
      TextView etRideStartDateBegin = ViewBindings.findChildViewById(rootView, id);
      if (etRideStartDateBegin == null) {
        break missingId;
      }

      id = R.id.et_ride_end_date_begin;
      TextView etRideEndDateBegin = ViewBindings.findChildViewById(rootView, id);
      if (etRideEndDateBegin == null) {
        break missingId;
      }

      id = R.id.start_time_view;
      TextView startTimeView = ViewBindings.findChildViewById(rootView, id);
      if (startTimeView == null) {
        break missingId;
      }

      id = R.id.end_time_view;
      TextView endTimeView = ViewBindings.findChildViewById(rootView, id);
      if (endTimeView == null) {
        break missingId;
      }

      id = R.id.second_start_time_view;
      TextView secondStartTimeView = ViewBindings.findChildViewById(rootView, id);
      if (secondStartTimeView == null) {
        break missingId;
      }

      id = R.id.second_end_time_view;
      TextView secondEndTimeView = ViewBindings.findChildViewById(rootView, id);
      if (secondEndTimeView == null) {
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

      // The cast throws ClassCastException when the root is not a LinearLayout, even if all
      // seventeen children were found.
      return new WidgetOrderFilterPanelBinding((LinearLayout) rootView, left, orderNoInput, userNameInput, userTelInput, snInput, spinnerPayStatus, spinnerRideCard, moneyBegin, moneyEnd, etRideStartDateBegin, etRideEndDateBegin, startTimeView, endTimeView, secondStartTimeView, secondEndTimeView, btnReset, btnConfirm);
    }
    // Example: with no money_begin view, id still equals R.id.money_begin, getResourceName gives
    // its full name ending in id/money_begin, and the message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
