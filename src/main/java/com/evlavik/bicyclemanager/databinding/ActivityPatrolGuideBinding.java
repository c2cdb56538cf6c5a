/*
 * Binds the activity_patrol_guide layout: a LinearLayout root kept private behind getRoot, and
 * four public TextViews. bind locates first_text, second_text, station_patrol and vehicle_patrol
 * under the root; all four must be present or construction is skipped and a NullPointerException
 * names the first missing one. Both inflate forms route through bind.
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

public final class ActivityPatrolGuideBinding implements ViewBinding {
  /**
   * Private, unlike the child fields; getRoot is the only way callers reach the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView stationPatrol;

  @NonNull
  public final TextView vehiclePatrol;

  public ActivityPatrolGuideBinding(@NonNull LinearLayout rootView, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView stationPatrol, @NonNull TextView vehiclePatrol) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.stationPatrol = stationPatrol;
    this.vehiclePatrol = vehiclePatrol;
  }

  /**
   * Returns LinearLayout, narrowing the View return type declared by ViewBinding, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatrolGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatrolGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the addView below is the one place the root
    // joins parent.
    View root = inflater.inflate(R.layout.activity_patrol_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatrolGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookup order fixes which id is reported when several are missing: with both first_text and
      // vehicle_patrol absent, only first_text is named.
      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.station_patrol;
      TextView stationPatrol = ViewBindings.findChildViewById(rootView, id);
      if (stationPatrol == null) {
        break missingId;
      }

      id = R.id.vehicle_patrol;
      TextView vehiclePatrol = ViewBindings.findChildViewById(rootView, id);
      if (vehiclePatrol == null) {
        break missingId;
      }

      return new ActivityPatrolGuideBinding((LinearLayout) rootView, firstText, secondText, stationPatrol, vehiclePatrol);
    }
    // Only a break reaches here, since the block's last statement returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
