package com.evlavik.bicyclemanager.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogVehicleLogSearchBinding implements ViewBinding {
  public final @NonNull LinearLayout rootView;

  public final @NonNull EditText searchInput;

  public final @NonNull TextView textView;

  public DialogVehicleLogSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText searchInput, @NonNull ImageView searchIcon, @NonNull TextView textView,
      @NonNull TextView title, @NonNull TextView enterHint) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.textView = textView;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }
}
