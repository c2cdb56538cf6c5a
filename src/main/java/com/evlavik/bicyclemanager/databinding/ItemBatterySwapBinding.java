/*
 * Binds the item_battery_swap layout: a root LinearLayout with thirteen TextViews, held as final
 * fields. Both inflate overloads end in bind, which resolves the thirteen ids in field order. bind
 * constructs the binding only when every view is found and otherwise throws a NullPointerException
 * naming the first missing id. After construction the field set never changes, so one instance
 * serves one inflated view.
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

public final class ItemBatterySwapBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to LinearLayout, and returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSnCode;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvSwapTime;

  @NonNull
  public final TextView tvSiteName;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvBeforeSoc;

  @NonNull
  public final TextView tvAfterSoc;

  @NonNull
  public final TextView tvDetail;

  /**
   * Stores the thirteen views directly with no validation. Callers bypassing bind take on the duty
   * of passing non-null views from an item_battery_swap tree.
   */
  public ItemBatterySwapBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNo, @NonNull TextView tvStatus, @NonNull TextView tvSnCode, @NonNull TextView tvPerson, @NonNull TextView tvPhone, @NonNull TextView tvStartTime, @NonNull TextView tvEndTime, @NonNull TextView tvSwapTime, @NonNull TextView tvSiteName, @NonNull TextView tvEndAddress, @NonNull TextView tvBeforeSoc, @NonNull TextView tvAfterSoc, @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.tvNo = tvNo;
    this.tvStatus = tvStatus;
    this.tvSnCode = tvSnCode;
    this.tvPerson = tvPerson;
    this.tvPhone = tvPhone;
    this.tvStartTime = tvStartTime;
    this.tvEndTime = tvEndTime;
    this.tvSwapTime = tvSwapTime;
    this.tvSiteName = tvSiteName;
    this.tvEndAddress = tvEndAddress;
    this.tvBeforeSoc = tvBeforeSoc;
    this.tvAfterSoc = tvAfterSoc;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatterySwapBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so root layout_ attributes get no LayoutParams
    // at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatterySwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false gives the root the parent's
    // LayoutParams. The returned view stays the item root, which bind needs.
    View root = inflater.inflate(R.layout.item_battery_swap, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first and then searches. Breaking out of missingId leaves id at the view
   * that was not found, which the trailing lines turn into an exception.
   */
  @NonNull
  public static ItemBatterySwapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_no;
      // findChildViewById returns null when no descendant of rootView has the id, and that null
      // sends control to the error path.
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_sn_code;
      TextView tvSnCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSnCode == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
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

      id = R.id.tv_swap_time;
      TextView tvSwapTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSwapTime == null) {
        break missingId;
      }

      id = R.id.tv_site_name;
      TextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteName == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      // tv_before_soc and tv_after_soc are checked in that order, so if both are missing the
      // message names tv_before_soc.
      id = R.id.tv_before_soc;
      TextView tvBeforeSoc = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforeSoc == null) {
        break missingId;
      }

      id = R.id.tv_after_soc;
      TextView tvAfterSoc = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSoc == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // Only reached with all thirteen views found; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemBatterySwapBinding((LinearLayout) rootView, tvNo, tvStatus, tvSnCode, tvPerson, tvPhone, tvStartTime, tvEndTime, tvSwapTime, tvSiteName, tvEndAddress, tvBeforeSoc, tvAfterSoc, tvDetail);
    }
    // Builds the exception text from the resource name of the first missing id, e.g. a missing
    // tv_phone is named even when later ids are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
