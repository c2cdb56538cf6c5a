package com.evlavik.bicyclemanager.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityWebBinding implements ViewBinding {
  public final @NonNull LinearLayout rootView;

  public final @NonNull WebView webView;

  public ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }
}
