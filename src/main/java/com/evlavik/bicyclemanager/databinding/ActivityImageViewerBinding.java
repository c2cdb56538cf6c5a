package com.evlavik.bicyclemanager.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class ActivityImageViewerBinding implements ViewBinding {
  public final @NonNull LinearLayout rootView;

  public final @NonNull TextView counterText;

  public final @NonNull ViewPager2 viewPager;

  public ActivityImageViewerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView counterText, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.counterText = counterText;
    this.viewPager = viewPager;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }
}
