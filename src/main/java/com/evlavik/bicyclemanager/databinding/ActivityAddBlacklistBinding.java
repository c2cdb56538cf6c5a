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

/**
 * Holds typed references to the views of the activity_add_blacklist layout under a LinearLayout
 * root. inflate() builds the layout and hands it to bind(), which looks up each view by id and
 * throws NullPointerException naming the first id it cannot find. rootView is public here and is
 * also returned by getRoot().
 */
public final class ActivityAddBlacklistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final EditText etReason;


  @NonNull
  public final TextView btnSubmit;

  public ActivityAddBlacklistBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPhone,
      @NonNull EditText etName,
      @NonNull TextView tvStartTime,
      @NonNull TextView tvEndTime,
      @NonNull EditText etReason,
      @NonNull TextView btnSubmit) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etName = etName;
    this.tvStartTime = tvStartTime;
    this.tvEndTime = tvEndTime;
    this.etReason = etReason;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout root itself, while parent still
    // supplies layout parameters; attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.activity_add_blacklist, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBlacklistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the view that was
    // missing.
    missingId: {
      id = R.id.et_phone;
      // The lookup searches the views below rootView, not rootView itself.
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type makes bind()
      // throw ClassCastException.
      return new ActivityAddBlacklistBinding((LinearLayout) rootView, etPhone, etName, tvStartTime, tvEndTime, etReason, btnSubmit);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
