/*
 * Binds the dialog_resume_vehicle layout by inflating it with no parent and checking seven ids
 * under the LinearLayout root. Five of the found views become fields; the no_issue and yes
 * RadioButtons must exist but are not stored. The checks stop at the first absent id and throw a
 * NullPointerException carrying its name.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdgj.app.R;

public final class DialogResumeVehicleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText memoInput;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RadioGroup stateGroup;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter names differ from the ids: memoInput comes from et_memo, closeIcon from iv_close,
   * stateGroup from rg_state, confirmText from tv_confirm and titleText from tv_title.
   */
  public DialogResumeVehicleBinding(@NonNull LinearLayout rootView,
      @NonNull EditText memoInput, @NonNull ImageView closeIcon,
      @NonNull RadioGroup stateGroup, @NonNull TextView confirmText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.memoInput = memoInput;
    this.closeIcon = closeIcon;
    this.stateGroup = stateGroup;
    this.confirmText = confirmText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResumeVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes yield no layout params and the view
    // stays unattached.
    View rootView = inflater.inflate(R.layout.dialog_resume_vehicle, null, false);
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.et_memo;
      EditText memoInput = ViewBindings.findChildViewById(rootView, id);
      if (memoInput == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // no_issue is required here; its absence throws, though the binding keeps no reference to
      // it.
      id = R.id.no_issue;
      RadioButton noIssue = ViewBindings.findChildViewById(rootView, id);
      if (noIssue == null) {
        break missingId;
      }

      id = R.id.rg_state;
      RadioGroup stateGroup = ViewBindings.findChildViewById(rootView, id);
      if (stateGroup == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // yes is the last check, so a tree missing only yes still fails after the other six pass.
      id = R.id.yes;
      RadioButton yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The two RadioButtons are not passed on; only the five fields are set.
      return new DialogResumeVehicleBinding((LinearLayout) rootView, memoInput, closeIcon,
          stateGroup, confirmText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
