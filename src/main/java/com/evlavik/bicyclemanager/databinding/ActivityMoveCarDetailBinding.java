/*
 * Binds the activity_move_car_detail layout. The binding gives access to a CustomTitleBar, a
 * MapView, eight TextViews and a Button under a LinearLayout root. inflate creates the tree and
 * passes its root to bind. bind looks up all eleven children by ID in field order and passes them
 * to the constructor only when every one exists. The first absent child ends the process with a
 * NullPointerException naming its resource. Since the fields are final, each binding stays tied to
 * the tree it was built from.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cdgj.app.R;
import com.evlavik.bicyclemanager.ui.widget.CustomTitleBar;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public final class ActivityMoveCarDetailBinding implements ViewBinding {
  /**
   * Public and final; reading it directly or through getRoot yields the same view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartLocation;

  @NonNull
  public final TextView tvEndLocation;

  @NonNull
  public final TextView tvBindStation;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final Button btnNavigate;

  /**
   * The eight TextView parameters run in the same order as the lookups in bind. Two swapped
   * TextView arguments would compile but show each value in the other's view.
   */
  public ActivityMoveCarDetailBinding(@NonNull LinearLayout rootView, @NonNull CustomTitleBar titleBar, @NonNull MapView mapView, @NonNull TextView tvType, @NonNull TextView tvDistance, @NonNull TextView tvStartTime, @NonNull TextView tvEndTime, @NonNull TextView tvStartLocation, @NonNull TextView tvEndLocation, @NonNull TextView tvBindStation, @NonNull TextView tvRemark, @NonNull Button btnNavigate) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.mapView = mapView;
    this.tvType = tvType;
    this.tvDistance = tvDistance;
    this.tvStartTime = tvStartTime;
    this.tvEndTime = tvEndTime;
    this.tvStartLocation = tvStartLocation;
    this.tvEndLocation = tvEndLocation;
    this.tvBindStation = tvBindStation;
    this.tvRemark = tvRemark;
    this.btnNavigate = btnNavigate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoveCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root stays unattached and gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoveCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the method returns the layout's root rather than the parent.
    // bind relies on that, because it searches from whatever view it is given.
    View root = inflater.inflate(R.layout.activity_move_car_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoveCarDetailBinding bind(@NonNull View rootView) {
    int id;
    // Because id is written before each search, a break always leaves it holding the ID that was
    // not found. For example, if the first ten lookups succeed and btn_navigate is absent, the
    // message names btn_navigate. A view found under the right ID but of another type, such as a
    // title_bar that is not a CustomTitleBar, throws ClassCastException at its assignment instead.
    missingId: {
      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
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

      id = R.id.tv_start_location;
      TextView tvStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLocation == null) {
        break missingId;
      }

      id = R.id.tv_end_location;
      TextView tvEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLocation == null) {
        break missingId;
      }

      id = R.id.tv_bind_station;
      TextView tvBindStation = ViewBindings.findChildViewById(rootView, id);
      if (tvBindStation == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.btn_navigate;
      Button btnNavigate = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigate == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. Casting the root requires the layout's top
      // element to be a LinearLayout.
      return new ActivityMoveCarDetailBinding((LinearLayout) rootView, titleBar, mapView, tvType, tvDistance, tvStartTime, tvEndTime, tvStartLocation, tvEndLocation, tvBindStation, tvRemark, btnNavigate);
    }
    // Converts the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
