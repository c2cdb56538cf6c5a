/*
 * Turns the battery replace config layout into an object with typed references to its child views.
 * Both inflate overloads end in bind, which looks up each required ID and builds an instance only
 * when all of them are found, so every field of an instance is set. Callers read the public final
 * fields and host the view returned by getRoot.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cdgj.app.R;
import com.evlavik.bicyclemanager.ui.widget.CustomTitleBar;

public final class ActivityBatteryReplaceConfigBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to LinearLayout by bind and returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvCurrentThreshold;

  @NonNull
  public final EditText etThresholdValue;

  @NonNull
  public final CheckBox cbAutoComplete;

  @NonNull
  public final Button btnConfirm;

  public ActivityBatteryReplaceConfigBinding(@NonNull LinearLayout rootView, @NonNull CustomTitleBar titleBar, @NonNull TextView tvCurrentThreshold, @NonNull EditText etThresholdValue, @NonNull CheckBox cbAutoComplete, @NonNull Button btnConfirm) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvCurrentThreshold = tvCurrentThreshold;
    this.etThresholdValue = etThresholdValue;
    this.cbAutoComplete = cbAutoComplete;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatteryReplaceConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatteryReplaceConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root and never the
    // parent; any attaching is done just below.
    View root = inflater.inflate(R.layout.activity_battery_replace_config, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatteryReplaceConfigBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the constructor and goes to the throw, with id still
    // holding the ID that failed.
    missingId: {
      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_current_threshold;
      TextView tvCurrentThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentThreshold == null) {
        break missingId;
      }

      id = R.id.et_threshold_value;
      EditText etThresholdValue = ViewBindings.findChildViewById(rootView, id);
      if (etThresholdValue == null) {
        break missingId;
      }

      id = R.id.cb_auto_complete;
      CheckBox cbAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (cbAutoComplete == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityBatteryReplaceConfigBinding((LinearLayout) rootView, titleBar, tvCurrentThreshold, etThresholdValue, cbAutoComplete, btnConfirm);
    }
    // For example, if the checkbox is absent, id equals R.id.cb_auto_complete here, so the message
    // names that entry and not the ones found before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
