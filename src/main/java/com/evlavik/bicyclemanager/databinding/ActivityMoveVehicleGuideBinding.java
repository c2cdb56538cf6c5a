/*
 * Resolves the activity_move_vehicle_guide layout into fields: a LinearLayout root, two
 * ImageViews, a TextView and a Button. inflate creates the tree and bind searches it for
 * guide_image, guide_text, iv_bg and start in that order. A missing view ends the search and
 * raises NullPointerException carrying its resource name.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cdgj.app.R;

public final class ActivityMoveVehicleGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final TextView guideText;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final Button start;

  /**
   * Fields are final and assigned once here, so a binding cannot be repointed at other views.
   */
  public ActivityMoveVehicleGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView guideImage, @NonNull TextView guideText, @NonNull ImageView ivBg, @NonNull Button start) {
    this.rootView = rootView;
    this.guideImage = guideImage;
    this.guideText = guideText;
    this.ivBg = ivBg;
    this.start = start;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoveVehicleGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoveVehicleGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_move_vehicle_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoveVehicleGuideBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so the failure path below can read the last id
    // tried.
    int id;
    missingId: {
      id = R.id.guide_image;
      ImageView guideImage = ViewBindings.findChildViewById(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.guide_text;
      TextView guideText = ViewBindings.findChildViewById(rootView, id);
      if (guideText == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.start;
      // The start view must be a Button or a subclass; a plain TextView with that id would throw
      // ClassCastException on this assignment.
      Button start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      return new ActivityMoveVehicleGuideBinding((LinearLayout) rootView, guideImage, guideText, ivBg, start);
    }
    // With guide_image and guide_text present but iv_bg absent, id holds iv_bg here and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
