/*
 * Binds the battery swap detail layout, a LinearLayout holding a column of TextViews for one swap
 * record. inflate builds the view tree and hands it to bind; bind resolves each TextView by ID in
 * a fixed order and fails on the first one it cannot find. An instance therefore exists only when
 * every field holds a view, so callers can set text on any field without null checks.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cdgj.app.R;

public final class ActivityBatterySwapDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; the other fields are views found
   * beneath it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvOperatorUserName;

  /**
   * Filled from R.id.tv_sn even though the field is spelled tvSN, so a rename in the layout does
   * not change this name.
   */
  @NonNull
  public final TextView tvSN;

  @NonNull
  public final TextView tvBatteryNo;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvBeginSoc;

  @NonNull
  public final TextView tvEndSoc;

  @NonNull
  public final TextView tvBeginAddress;

  @NonNull
  public final TextView tvAuditUserName;

  @NonNull
  public final TextView tvAuditTime;

  @NonNull
  public final TextView tvLocation;

  public ActivityBatterySwapDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOperatorUserName, @NonNull TextView tvSN, @NonNull TextView tvBatteryNo, @NonNull TextView tvCreateTime, @NonNull TextView tvBeginSoc, @NonNull TextView tvEndSoc, @NonNull TextView tvBeginAddress, @NonNull TextView tvAuditUserName, @NonNull TextView tvAuditTime, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.tvOperatorUserName = tvOperatorUserName;
    this.tvSN = tvSN;
    this.tvBatteryNo = tvBatteryNo;
    this.tvCreateTime = tvCreateTime;
    this.tvBeginSoc = tvBeginSoc;
    this.tvEndSoc = tvEndSoc;
    this.tvBeginAddress = tvBeginAddress;
    this.tvAuditUserName = tvAuditUserName;
    this.tvAuditTime = tvAuditTime;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatterySwapDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so layout params from a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatterySwapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that root is the layout's own top view; if this were
    // true the inflater would return parent instead and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_battery_swap_detail, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatterySwapDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so when a break jumps out of this block id names
    // the view that was missing.
    missingId: {
      // Lookups run in the same order as the constructor parameters; the first missing view stops
      // the search and later ones are never tried.
      id = R.id.tv_operator_user_name;
      TextView tvOperatorUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorUserName == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSN = ViewBindings.findChildViewById(rootView, id);
      if (tvSN == null) {
        break missingId;
      }

      id = R.id.tv_battery_no;
      TextView tvBatteryNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryNo == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_begin_soc;
      TextView tvBeginSoc = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginSoc == null) {
        break missingId;
      }

      id = R.id.tv_end_soc;
      TextView tvEndSoc = ViewBindings.findChildViewById(rootView, id);
      if (tvEndSoc == null) {
        break missingId;
      }

      id = R.id.tv_begin_address;
      TextView tvBeginAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginAddress == null) {
        break missingId;
      }

      id = R.id.tv_audit_user_name;
      TextView tvAuditUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditUserName == null) {
        break missingId;
      }

      id = R.id.tv_audit_time;
      TextView tvAuditTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditTime == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // Runs only when all ten TextViews were found; rootView must really be a LinearLayout or the
      // cast throws.
      return new ActivityBatterySwapDetailBinding((LinearLayout) rootView, tvOperatorUserName, tvSN, tvBatteryNo, tvCreateTime, tvBeginSoc, tvEndSoc, tvBeginAddress, tvAuditUserName, tvAuditTime, tvLocation);
    }
    // getResourceName turns the numeric ID into its resource name; if tv_audit_time were absent,
    // the message would end with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
