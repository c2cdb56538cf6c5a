package com.evlavik.bicyclemanager.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityVehicleStorageBinding implements ViewBinding {
  public final @NonNull LinearLayout rootView;

  public final @NonNull TextView textView;

  public ActivityVehicleStorageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }
}
