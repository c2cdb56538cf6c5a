package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cdgj.app.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

/**
 * Holds typed references to the map, position text, refresh image, photo list and submit views of
 * the activity_add_site_patrol layout. inflate() builds the layout and passes it to bind(), which
 * resolves each id in turn and fails with the first missing one.
 */
public final class ActivityAddSitePatrolBinding implements ViewBinding {
  /**
   * Private here, so callers reach the root only through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView btnSubmit;

  public ActivityAddSitePatrolBinding(@NonNull LinearLayout rootView, @NonNull MapView mapView, @NonNull TextView tvPosition, @NonNull ImageView refresh, @NonNull RecyclerView rvPhoto, @NonNull TextView btnSubmit) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.tvPosition = tvPosition;
    this.refresh = refresh;
    this.rvPhoto = rvPhoto;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSitePatrolBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSitePatrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned whether or not attachToParent is true, because the parent is
    // added to by hand.
    View root = inflater.inflate(R.layout.activity_add_site_patrol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSitePatrolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Views are checked in declaration order, so when several are missing the error names map_view
    // before the others.
    missingId: {
      id = R.id.map_view;
      // The MapView is only looked up here; its lifecycle calls are left to whoever holds the
      // binding.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException instead of the
      // missing-view error.
      return new ActivityAddSitePatrolBinding((LinearLayout) rootView, mapView, tvPosition, refresh, rvPhoto, btnSubmit);
    }
    // Reached only by a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
