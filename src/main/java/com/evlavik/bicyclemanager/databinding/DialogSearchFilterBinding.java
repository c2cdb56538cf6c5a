/*
 * Gives typed access to the close icon, four EditText inputs, the time range text, and the reset
 * and confirm actions of the dialog_search_filter layout. The two inflate overloads share one path
 * ending in bind, and bind can also be called on an already inflated root. In every case the
 * result holds views found under that root, or an exception names the first ID that was absent.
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

public final class DialogSearchFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Declared as EditText, so bind requires the et_order_no view to be an EditText or a subclass; a
   * plain TextView there fails the cast inside bind.
   */
  @NonNull
  public final EditText etOrderNo;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etStationName;

  @NonNull
  public final TextView tvTimeRange;

  /**
   * btnReset and btnConfirm are typed TextView, so a Button in the layout also satisfies them,
   * since Button extends TextView.
   */
  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView btnConfirm;

  public DialogSearchFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull EditText etOrderNo, @NonNull EditText etName, @NonNull EditText etPhone, @NonNull EditText etStationName, @NonNull TextView tvTimeRange, @NonNull TextView btnReset, @NonNull TextView btnConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.etOrderNo = etOrderNo;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etStationName = etStationName;
    this.tvTimeRange = tvTimeRange;
    this.btnReset = btnReset;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. attachToParent alone decides whether addView runs, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_search_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The labelled block lets every failed lookup jump to a single error path, and id always
      // holds the most recent ID tried.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.et_order_no;
      EditText etOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (etOrderNo == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_station_name;
      EditText etStationName = ViewBindings.findChildViewById(rootView, id);
      if (etStationName == null) {
        break missingId;
      }

      id = R.id.tv_time_range;
      TextView tvTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRange == null) {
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

      // The constructor receives the views in the order they were looked up, which matches its
      // parameter list.
      return new DialogSearchFilterBinding((LinearLayout) rootView, ivClose, etOrderNo, etName, etPhone, etStationName, tvTimeRange, btnReset, btnConfirm);
    }
    // If etPhone is absent, for instance, the three earlier lookups succeed and id holds
    // R.id.et_phone. The message then ends with that ID's resource name, one ending in
    // id/et_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
