/*
 * Binds the activity_return_method layout: three CheckBoxes, an EditText and a TextView used as
 * the confirm control, all under a LinearLayout root. The inflate methods create the tree and
 * delegate to bind. bind resolves every child by id and fails fast with a NullPointerException
 * when one is absent, so a returned binding holds five non-null views.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdgj.app.R;

public final class ActivityReturnMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbRfid;

  @NonNull
  public final EditText etRfidNum;

  @NonNull
  public final CheckBox cbTargetedReturn;

  @NonNull
  public final CheckBox cbFourColorLine;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Arguments are stored by position. Three parameters share the CheckBox type, so passing them in
   * a different order would still compile and mix up the fields.
   */
  public ActivityReturnMethodBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbRfid, @NonNull EditText etRfidNum, @NonNull CheckBox cbTargetedReturn, @NonNull CheckBox cbFourColorLine, @NonNull TextView btnConfirm) {
    this.rootView = rootView;
    this.cbRfid = cbRfid;
    this.etRfidNum = etRfidNum;
    this.cbTargetedReturn = cbTargetedReturn;
    this.cbFourColorLine = cbFourColorLine;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. addView below attaches the root when
    // requested and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_return_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnMethodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order cb_rfid, et_rfid_num, cb_targeted_return, cb_four_color_line,
    // btn_confirm. The first null breaks out with id still set to that view, so later views are
    // not searched.
    missingId: {
      id = R.id.cb_rfid;
      CheckBox cbRfid = ViewBindings.findChildViewById(rootView, id);
      if (cbRfid == null) {
        break missingId;
      }

      id = R.id.et_rfid_num;
      // The generic lookup is cast to EditText on assignment, so a view of another type with this
      // id throws ClassCastException rather than giving null.
      EditText etRfidNum = ViewBindings.findChildViewById(rootView, id);
      if (etRfidNum == null) {
        break missingId;
      }

      id = R.id.cb_targeted_return;
      CheckBox cbTargetedReturn = ViewBindings.findChildViewById(rootView, id);
      if (cbTargetedReturn == null) {
        break missingId;
      }

      id = R.id.cb_four_color_line;
      CheckBox cbFourColorLine = ViewBindings.findChildViewById(rootView, id);
      if (cbFourColorLine == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      return new ActivityReturnMethodBinding((LinearLayout) rootView, cbRfid, etRfidNum, cbTargetedReturn, cbFourColorLine, btnConfirm);
    }
    // Only reached through a break, when id holds the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
