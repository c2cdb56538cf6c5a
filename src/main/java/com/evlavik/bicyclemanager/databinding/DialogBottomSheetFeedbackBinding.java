package com.evlavik.bicyclemanager.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogBottomSheetFeedbackBinding implements ViewBinding {
  public final @NonNull LinearLayout rootView;

  public final @NonNull TextView firstText;

  public final @NonNull TextView secondText;

  public DialogBottomSheetFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconView, @NonNull TextView firstText, @NonNull TextView middleText,
      @NonNull TextView secondText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }
}
