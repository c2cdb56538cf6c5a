package com.evlavik.bicyclemanager.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityMoveVehicleGuideBinding implements ViewBinding {
  public final @NonNull LinearLayout rootView;

  public final @NonNull ImageView guideImage;

  public final @NonNull TextView guideText;

  public ActivityMoveVehicleGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView guideImage, @NonNull TextView guideText) {
    this.rootView = rootView;
    this.guideImage = guideImage;
    this.guideText = guideText;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }
}
