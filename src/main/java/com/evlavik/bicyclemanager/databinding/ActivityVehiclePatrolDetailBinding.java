/*
 * Binds the activity_vehicle_patrol_detail layout: five TextViews (tvSn, tvName, tvCreateTime,
 * tvAddress, tvState) and the photoList RecyclerView, under a LinearLayout root. inflate creates
 * the tree detached and forwards it to bind. bind resolves the six children in order and either
 * builds the binding or throws, naming the first missing id.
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

public final class ActivityVehiclePatrolDetailBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only access to the root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final RecyclerView photoList;

  /**
   * Stores the references without validation; five parameters are TextViews, so a mismatched
   * argument order would compile and bind the wrong label.
   */
  public ActivityVehiclePatrolDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSn, @NonNull TextView tvName, @NonNull TextView tvCreateTime, @NonNull TextView tvAddress, @NonNull TextView tvState, @NonNull RecyclerView photoList) {
    this.rootView = rootView;
    this.tvSn = tvSn;
    this.tvName = tvName;
    this.tvCreateTime = tvCreateTime;
    this.tvAddress = tvAddress;
    this.tvState = tvState;
    this.photoList = photoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehiclePatrolDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehiclePatrolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout's own root; adding to parent
    // follows only on request and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_vehicle_patrol_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehiclePatrolDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the view currently being searched for, so when a lookup returns null the break
    // leaves it holding that view's id.
    missingId: {
      // tv_sn is also bound by the vehicle edit binding; each lookup searches only under the
      // rootView passed in, so the two layouts do not interfere.
      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.photo_list;
      RecyclerView photoList = ViewBindings.findChildViewById(rootView, id);
      if (photoList == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise it throws ClassCastException.
      return new ActivityVehiclePatrolDetailBinding((LinearLayout) rootView, tvSn, tvName, tvCreateTime, tvAddress, tvState, photoList);
    }
    // Example: without photo_list, the exception message ends with a resource name of the form
    // package:id/photo_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
