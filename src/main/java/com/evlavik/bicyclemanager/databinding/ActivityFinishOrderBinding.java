package com.evlavik.bicyclemanager.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityFinishOrderBinding implements ViewBinding {
  public final @NonNull LinearLayout rootView;

  public final @NonNull EditText inputField;

  public final @NonNull TextView label;

  public ActivityFinishOrderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText inputField, @NonNull TextView label) {
    this.rootView = rootView;
    this.inputField = inputField;
    this.label = label;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }
}
