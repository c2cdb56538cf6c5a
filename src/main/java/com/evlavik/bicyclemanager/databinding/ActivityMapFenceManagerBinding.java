/*
 * Holds typed references to the activity_map_fence_manager layout: a MapView, two ImageViews,
 * several TextViews, two LinearLayout containers and the LinearLayout root. inflate builds the
 * tree and passes its root to bind. bind resolves all eighteen children by ID, in field order, and
 * builds the binding only when every one exists. The first child that cannot be found stops the
 * process with a NullPointerException naming its resource, so a binding never holds a null view.
 * The references never change after construction.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdgj.app.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public final class ActivityMapFenceManagerBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView location;

  @NonNull
  public final ImageView mapType;

  /**
   * tvLook1 through tvLook4 sit between the map controls and the count fields in lookup order.
   * Each is immediately followed by one count TextView: parkingNum, noParkingNum, warehouseNum and
   * detainNum.
   */
  @NonNull
  public final TextView tvLook1;

  @NonNull
  public final TextView parkingNum;

  @NonNull
  public final TextView tvLook2;

  @NonNull
  public final TextView noParkingNum;

  @NonNull
  public final TextView tvLook3;

  @NonNull
  public final TextView warehouseNum;

  @NonNull
  public final TextView tvLook4;

  @NonNull
  public final TextView detainNum;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView btnCreateFence;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvCancel;

  /**
   * The parameters follow field order and must match the call in bind. Thirteen of them are
   * TextViews, so two swapped TextView arguments still compile but attach the wrong views to the
   * fields.
   */
  public ActivityMapFenceManagerBinding(@NonNull LinearLayout rootView, @NonNull MapView mapView, @NonNull ImageView location, @NonNull ImageView mapType, @NonNull TextView tvLook1, @NonNull TextView parkingNum, @NonNull TextView tvLook2, @NonNull TextView noParkingNum, @NonNull TextView tvLook3, @NonNull TextView warehouseNum, @NonNull TextView tvLook4, @NonNull TextView detainNum, @NonNull LinearLayout llContent, @NonNull TextView btnCreateFence, @NonNull LinearLayout llBtn, @NonNull TextView tvType, @NonNull TextView tvEdit, @NonNull TextView tvDelete, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.location = location;
    this.mapType = mapType;
    this.tvLook1 = tvLook1;
    this.parkingNum = parkingNum;
    this.tvLook2 = tvLook2;
    this.noParkingNum = noParkingNum;
    this.tvLook3 = tvLook3;
    this.warehouseNum = warehouseNum;
    this.tvLook4 = tvLook4;
    this.detainNum = detainNum;
    this.llContent = llContent;
    this.btnCreateFence = btnCreateFence;
    this.llBtn = llBtn;
    this.tvType = tvType;
    this.tvEdit = tvEdit;
    this.tvDelete = tvDelete;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapFenceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapFenceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the returned view is the layout's root. With true, the
    // parent would be returned and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.activity_map_fence_manager, parent, false);
    if (attachToParent) {
      // Attaching is done here instead of by the inflater. It needs a non-null parent, or this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapFenceManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records its ID in id before searching and breaks out on null. The last ID written
    // is therefore always the one reported. For example, if the first seventeen views exist and
    // tv_cancel does not, the message names tv_cancel; if map_view is missing, nothing after it is
    // looked up.
    missingId: {
      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // location and map_type are assigned to ImageView locals. A view with either ID that is not
      // an ImageView throws ClassCastException here rather than reaching the missing-ID path.
      id = R.id.location;
      ImageView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.map_type;
      ImageView mapType = ViewBindings.findChildViewById(rootView, id);
      if (mapType == null) {
        break missingId;
      }

      id = R.id.tv_look1;
      TextView tvLook1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLook1 == null) {
        break missingId;
      }

      id = R.id.parking_num;
      TextView parkingNum = ViewBindings.findChildViewById(rootView, id);
      if (parkingNum == null) {
        break missingId;
      }

      id = R.id.tv_look2;
      TextView tvLook2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLook2 == null) {
        break missingId;
      }

      id = R.id.no_parking_num;
      TextView noParkingNum = ViewBindings.findChildViewById(rootView, id);
      if (noParkingNum == null) {
        break missingId;
      }

      id = R.id.tv_look3;
      TextView tvLook3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLook3 == null) {
        break missingId;
      }

      id = R.id.warehouse_num;
      TextView warehouseNum = ViewBindings.findChildViewById(rootView, id);
      if (warehouseNum == null) {
        break missingId;
      }

      id = R.id.tv_look4;
      TextView tvLook4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLook4 == null) {
        break missingId;
      }

      id = R.id.detain_num;
      TextView detainNum = ViewBindings.findChildViewById(rootView, id);
      if (detainNum == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.btn_create_fence;
      TextView btnCreateFence = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateFence == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      // tv_type is looked up after the llBtn container. A missing view here is reported only if
      // the fourteen earlier lookups all succeeded.
      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Runs only after all eighteen lookups return non-null. The cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new ActivityMapFenceManagerBinding((LinearLayout) rootView, mapView, location, mapType, tvLook1, parkingNum, tvLook2, noParkingNum, tvLook3, warehouseNum, tvLook4, detainNum, llContent, btnCreateFence, llBtn, tvType, tvEdit, tvDelete, tvCancel);
    }
    // Maps the failing numeric ID back to its resource name, so the message identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
