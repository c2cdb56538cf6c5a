/*
 * Binds the item_move_car layout: a root LinearLayout plus twelve TextViews, all held in final
 * fields. The two inflate overloads inflate the layout and pass its root to bind. bind finds each
 * TextView by id in field order and builds the binding only when all twelve exist, so callers
 * never see a null field. A missing id ends the lookup with a NullPointerException that names it.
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

public final class ItemMoveCarBinding implements ViewBinding {
  /**
   * The LinearLayout that bind was given; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvMoveCarNo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSnCode;

  @NonNull
  public final TextView tvControlCode;

  @NonNull
  public final TextView tvMovePerson;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDetail;

  /**
   * Field assignment only, with no lookup or null check; views passed here directly must come from
   * one item_move_car tree.
   */
  public ItemMoveCarBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMoveCarNo, @NonNull TextView tvStatus, @NonNull TextView tvSnCode, @NonNull TextView tvControlCode, @NonNull TextView tvMovePerson, @NonNull TextView tvPhone, @NonNull TextView tvStartTime, @NonNull TextView tvStartAddress, @NonNull TextView tvEndAddress, @NonNull TextView tvDuration, @NonNull TextView tvDistance, @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.tvMoveCarNo = tvMoveCarNo;
    this.tvStatus = tvStatus;
    this.tvSnCode = tvSnCode;
    this.tvControlCode = tvControlCode;
    this.tvMovePerson = tvMovePerson;
    this.tvPhone = tvPhone;
    this.tvStartTime = tvStartTime;
    this.tvStartAddress = tvStartAddress;
    this.tvEndAddress = tvEndAddress;
    this.tvDuration = tvDuration;
    this.tvDistance = tvDistance;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoveCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the root keeps no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoveCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned root is the item view and not the parent;
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_move_car, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Goes through the twelve ids in order inside the labeled block. A null lookup breaks out with
   * id set to that view's id, skipping the constructor and falling through to the exception.
   */
  @NonNull
  public static ItemMoveCarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_move_car_no;
      // ViewBindings.findChildViewById searches the views under rootView; null means no match and
      // sends control out of the block.
      TextView tvMoveCarNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveCarNo == null) {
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

      id = R.id.tv_control_code;
      TextView tvControlCode = ViewBindings.findChildViewById(rootView, id);
      if (tvControlCode == null) {
        break missingId;
      }

      id = R.id.tv_move_person;
      TextView tvMovePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvMovePerson == null) {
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

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // Every one of the twelve lookups succeeded here; the cast fails with ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemMoveCarBinding((LinearLayout) rootView, tvMoveCarNo, tvStatus, tvSnCode, tvControlCode, tvMovePerson, tvPhone, tvStartTime, tvStartAddress, tvEndAddress, tvDuration, tvDistance, tvDetail);
    }
    // Reports the first missing id only: if tv_duration and tv_detail are both absent, the message
    // names tv_duration, because tv_detail is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
