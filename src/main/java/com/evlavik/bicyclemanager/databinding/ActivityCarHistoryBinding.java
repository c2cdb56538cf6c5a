package com.evlavik.bicyclemanager.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.tencentmap.mapsdk.maps.MapView;

public final class ActivityCarHistoryBinding implements ViewBinding {
  public final @NonNull LinearLayout rootView;

  public final @NonNull MapView mapView;

  public ActivityCarHistoryBinding(@NonNull LinearLayout rootView, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.mapView = mapView;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }
}
