package com.evlavik.bicyclemanager.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityInputSnBinding implements ViewBinding {
  public final @NonNull LinearLayout rootView;

  public final @NonNull EditText snInput;

  public final @NonNull TextView hintText;

  public ActivityInputSnBinding(@NonNull LinearLayout rootView, @NonNull EditText snInput,
      @NonNull TextView hintText) {
    this.rootView = rootView;
    this.snInput = snInput;
    this.hintText = hintText;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }
}
