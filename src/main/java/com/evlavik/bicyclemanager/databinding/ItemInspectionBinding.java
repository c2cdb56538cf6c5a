/*
 * Binds item_inspection, a LinearLayout row with eight information TextViews plus two more
 * TextViews under btn_audit and btn_detail. inflate builds the row and defers to bind, which
 * resolves the ten children in a fixed order and stops at the first missing one with a
 * NullPointerException naming it. The root field is private, so outside code reaches the row only
 * through getRoot, while every child is a public final field.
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

public final class ItemInspectionBinding implements ViewBinding {
  /**
   * Private unlike the children; getRoot is the only accessor and returns this exact object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvInspector;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStation;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFeedback;

  /**
   * Declared as TextView, so the layout may use a TextView or any subclass such as Button under
   * btn_audit.
   */
  @NonNull
  public final TextView btnAudit;

  @NonNull
  public final TextView btnDetail;

  /**
   * Assigns without checks; bind is what guarantees these arguments are non-null.
   */
  public ItemInspectionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOrderNo, @NonNull TextView tvStatus, @NonNull TextView tvInspector, @NonNull TextView tvPhone, @NonNull TextView tvStation, @NonNull TextView tvTime, @NonNull TextView tvAddress, @NonNull TextView tvFeedback, @NonNull TextView btnAudit, @NonNull TextView btnDetail) {
    this.rootView = rootView;
    this.tvOrderNo = tvOrderNo;
    this.tvStatus = tvStatus;
    this.tvInspector = tvInspector;
    this.tvPhone = tvPhone;
    this.tvStation = tvStation;
    this.tvTime = tvTime;
    this.tvAddress = tvAddress;
    this.tvFeedback = tvFeedback;
    this.btnAudit = btnAudit;
    this.btnDetail = btnDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment; callers must add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so inflate returns this row rather than parent, keeping bind
    // pointed at the new tree.
    View root = inflater.inflate(R.layout.item_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order decides which id is reported: if both tvPhone and btn_detail are missing, the
    // message names tvPhone because the break at tvPhone fires first.
    missingId: {
      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvInspector;
      TextView tvInspector = ViewBindings.findChildViewById(rootView, id);
      if (tvInspector == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvStation;
      TextView tvStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStation == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.btn_audit;
      TextView btnAudit = ViewBindings.findChildViewById(rootView, id);
      if (btnAudit == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      TextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; all ten children are
      // TextView, so swapping two would compile and bind the wrong views.
      return new ItemInspectionBinding((LinearLayout) rootView, tvOrderNo, tvStatus, tvInspector, tvPhone, tvStation, tvTime, tvAddress, tvFeedback, btnAudit, btnDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
