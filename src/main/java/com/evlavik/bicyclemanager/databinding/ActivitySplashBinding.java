/*
 * Binds the activity_splash layout, whose root is a FrameLayout, to two ImageViews. bind finds
 * iv_bg then iv_logo and passes them to the constructor as firstImage and secondImage, which also
 * stores them as ivBg and ivLogo.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdgj.app.R;

public final class ActivitySplashBinding implements ViewBinding {
  public final @NonNull FrameLayout rootView;

  public final @NonNull ImageView firstImage;

  public final @NonNull ImageView secondImage;

  public final @NonNull ImageView ivBg;

  public final @NonNull ImageView ivLogo;

  /**
   * Each image is stored twice: ivBg refers to the same object as firstImage and ivLogo to the
   * same as secondImage, so changes through either name affect one view.
   */
  public ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.ivBg = firstImage;
    this.ivLogo = secondImage;
  }

  /**
   * Declared to return View, so callers needing the FrameLayout must cast.
   */
  @Override
  public @NonNull View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; a tree with another root type throws
      // ClassCastException even when both images exist.
      return new ActivitySplashBinding((FrameLayout) rootView, ivBg, ivLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
