/*
 * Binds the dialog_vehicle_log_search layout: a LinearLayout root with two EditTexts, one
 * ImageView and four TextViews, one of them with id spinner. inflate builds the tree, optionally
 * attaches it, and passes it to bind. bind searches below the root for seven ids in a fixed order,
 * keeps the results in final fields, and throws NullPointerException naming the first id not
 * found.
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

public final class DialogVehicleLogSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final EditText etSn;

  /**
   * Typed as TextView even though its id is spinner.
   */
  @NonNull
  public final TextView spinner;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Eight parameters, five of them TextViews; order must follow the field order since swapped
   * TextViews still compile.
   */
  public DialogVehicleLogSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText searchInput,
      @NonNull TextView textView,
      @NonNull ImageView ivClose,
      @NonNull EditText etSn,
      @NonNull TextView spinner,
      @NonNull TextView tvReset,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.textView = textView;
    this.ivClose = ivClose;
    this.etSn = etSn;
    this.spinner = spinner;
    this.tvReset = tvReset;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVehicleLogSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVehicleLogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching is separate so the return value stays the
    // layout root.
    View root = inflater.inflate(R.layout.dialog_vehicle_log_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVehicleLogSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // search_input and et_sn are both EditTexts; each is matched by its own id, so lookup cannot
      // confuse them.
      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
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

      id = R.id.spinner;
      // A view with id spinner that is not a TextView or subclass throws ClassCastException here.
      TextView spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Constructed only after all seven null checks pass.
      return new DialogVehicleLogSearchBinding((LinearLayout) rootView, searchInput, textView, ivClose, etSn, spinner, tvReset, tvConfirm);
    }
    // With the first six found and tv_confirm absent, id holds tv_confirm and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
