package com.evlavik.bicyclemanager.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class ActivityMessageBinding implements ViewBinding {
  public final @NonNull LinearLayout rootView;

  public final @NonNull TabLayout tabLayout;

  public final @NonNull ViewPager2 viewPager;

  public ActivityMessageBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }
}
