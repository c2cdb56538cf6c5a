package com.evlavik.bicyclemanager.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivitySplashBinding implements ViewBinding {
  public final @NonNull FrameLayout rootView;

  public final @NonNull ImageView firstImage;

  public final @NonNull ImageView secondImage;

  public ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }
}
