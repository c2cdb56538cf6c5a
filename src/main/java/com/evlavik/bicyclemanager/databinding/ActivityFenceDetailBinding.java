/*
 * Binds the fence-detail screen, whose layout carries twenty-three child views besides the root.
 * These are four leading TextViews, four groups each made of a LinearLayout, a TextView and a
 * plain View, a remark TextView, a LinearLayout with a RecyclerView, and four action TextViews.
 * Every one of them is required. bind resolves all twenty-three in declaration order and throws on
 * the first missing ID, so a view cannot be dropped from the layout without also being dropped
 * from this class. The resulting object only stores references.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdgj.app.R;

public final class ActivityFenceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFenceName;

  @NonNull
  public final TextView tvFenceType;

  @NonNull
  public final TextView tvServiceArea;

  @NonNull
  public final TextView tvStatus;

  /**
   * Bound as its own field apart from tvParkingLimit, so the LinearLayout and the text can be
   * handled independently.
   */
  @NonNull
  public final LinearLayout llLimit;

  @NonNull
  public final TextView tvParkingLimit;

  /**
   * Typed as plain View, so whatever widget sits under R.id.line passes the lookup; no type cast
   * can fail for this field or for line1 to line3.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBuffer;

  @NonNull
  public final TextView tvCacheArea;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llStop;

  @NonNull
  public final TextView tvFullBanParking;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final TextView tvReturnMethod;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView btnEnable;

  @NonNull
  public final TextView btnDisable;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnDelete;

  /**
   * The twenty-four parameters are positional and many share a type, so swapping two TextView
   * arguments would compile and silently cross the fields; bind passes them in declaration order.
   */
  public ActivityFenceDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFenceName, @NonNull TextView tvFenceType, @NonNull TextView tvServiceArea, @NonNull TextView tvStatus, @NonNull LinearLayout llLimit, @NonNull TextView tvParkingLimit, @NonNull View line, @NonNull LinearLayout llBuffer, @NonNull TextView tvCacheArea, @NonNull View line1, @NonNull LinearLayout llStop, @NonNull TextView tvFullBanParking, @NonNull View line2, @NonNull LinearLayout llReturn, @NonNull TextView tvReturnMethod, @NonNull View line3, @NonNull TextView tvRemark, @NonNull LinearLayout llPhoto, @NonNull RecyclerView rvPhoto, @NonNull TextView btnEnable, @NonNull TextView btnDisable, @NonNull TextView btnEdit, @NonNull TextView btnDelete) {
    this.rootView = rootView;
    this.tvFenceName = tvFenceName;
    this.tvFenceType = tvFenceType;
    this.tvServiceArea = tvServiceArea;
    this.tvStatus = tvStatus;
    this.llLimit = llLimit;
    this.tvParkingLimit = tvParkingLimit;
    this.line = line;
    this.llBuffer = llBuffer;
    this.tvCacheArea = tvCacheArea;
    this.line1 = line1;
    this.llStop = llStop;
    this.tvFullBanParking = tvFullBanParking;
    this.line2 = line2;
    this.llReturn = llReturn;
    this.tvReturnMethod = tvReturnMethod;
    this.line3 = line3;
    this.tvRemark = tvRemark;
    this.llPhoto = llPhoto;
    this.rvPhoto = rvPhoto;
    this.btnEnable = btnEnable;
    this.btnDisable = btnDisable;
    this.btnEdit = btnEdit;
    this.btnDelete = btnDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFenceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFenceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the optional parent only supplies layout params; attaching, if
    // requested, is a separate addView call that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fence_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFenceDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id first and then looks the view up under the root; on null, the labeled
    // break jumps past the return with id still naming the view that failed.
    missingId: {
      id = R.id.tv_fence_name;
      TextView tvFenceName = ViewBindings.findChildViewById(rootView, id);
      if (tvFenceName == null) {
        break missingId;
      }

      id = R.id.tv_fence_type;
      TextView tvFenceType = ViewBindings.findChildViewById(rootView, id);
      if (tvFenceType == null) {
        break missingId;
      }

      id = R.id.tv_service_area;
      TextView tvServiceArea = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceArea == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // These containers must be LinearLayouts; if the layout declared another view class under
      // this ID, the typed assignment would throw ClassCastException instead of returning null.
      id = R.id.ll_limit;
      LinearLayout llLimit = ViewBindings.findChildViewById(rootView, id);
      if (llLimit == null) {
        break missingId;
      }

      id = R.id.tv_parking_limit;
      TextView tvParkingLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingLimit == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_buffer;
      LinearLayout llBuffer = ViewBindings.findChildViewById(rootView, id);
      if (llBuffer == null) {
        break missingId;
      }

      id = R.id.tv_cache_area;
      TextView tvCacheArea = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheArea == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_stop;
      LinearLayout llStop = ViewBindings.findChildViewById(rootView, id);
      if (llStop == null) {
        break missingId;
      }

      id = R.id.tv_full_ban_parking;
      TextView tvFullBanParking = ViewBindings.findChildViewById(rootView, id);
      if (tvFullBanParking == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_return;
      LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }

      id = R.id.tv_return_method;
      TextView tvReturnMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnMethod == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      // Required like every other field; there is no optional lookup anywhere in this method.
      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      // The four action views are bound as TextViews, so a Button or any other TextView subclass
      // under these IDs also passes.
      id = R.id.btn_enable;
      TextView btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.btn_disable;
      TextView btnDisable = ViewBindings.findChildViewById(rootView, id);
      if (btnDisable == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // The root cast is checked only here, so a root that is not a LinearLayout fails with
      // ClassCastException after all twenty-three children have already been found.
      return new ActivityFenceDetailBinding((LinearLayout) rootView, tvFenceName, tvFenceType, tvServiceArea, tvStatus, llLimit, tvParkingLimit, line, llBuffer, tvCacheArea, line1, llStop, tvFullBanParking, line2, llReturn, tvReturnMethod, line3, tvRemark, llPhoto, rvPhoto, btnEnable, btnDisable, btnEdit, btnDelete);
    }
    // Example: with every view present except tv_remark, the block breaks at that step, id equals
    // R.id.tv_remark, and the exception message ends with its package:id/tv_remark name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
