/*
 * Binds the activity_finish_order layout: a LinearLayout root holding a label, two EditTexts and a
 * confirm TextView. inflate builds the view tree and hands it to bind, which resolves the four
 * children in a fixed order and stops at the first one absent, throwing with that view's resource
 * name.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdgj.app.R;

public final class ActivityFinishOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final EditText etMemo;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Stores references only and does no null checks, so callers that skip bind must pass real
   * views.
   */
  public ActivityFinishOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView label,
      @NonNull EditText inputField,
      @NonNull EditText etMemo,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.label = label;
    this.inputField = inputField;
    this.etMemo = etMemo;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinishOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinishOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_finish_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinishOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run label, input_field, et_memo, tv_confirm; if label is missing, the later three
      // are never searched and the message names label.
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.input_field;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.et_memo;
      EditText etMemo = ViewBindings.findChildViewById(rootView, id);
      if (etMemo == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout's root is another type.
      return new ActivityFinishOrderBinding((LinearLayout) rootView, label, inputField, etMemo, tvConfirm);
    }
    // getResourceName turns the stored int id into text of the form package:id/entry, for example
    // ending in id/et_memo when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
