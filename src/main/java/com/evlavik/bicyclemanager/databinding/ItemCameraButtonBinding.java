package com.evlavik.bicyclemanager.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemCameraButtonBinding implements ViewBinding {
  public final @NonNull LinearLayout rootView;

  public ItemCameraButtonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }
}
