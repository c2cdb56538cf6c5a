package com.evlavik.bicyclemanager.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evlavik.bicyclemanager.ui.widget.CustomTitleBar;

public final class ActivityHelpBinding implements ViewBinding {
  public final @NonNull LinearLayout rootView;

  public final @NonNull CustomTitleBar titleBar;

  public final @NonNull WebView webView;

  public ActivityHelpBinding(@NonNull LinearLayout rootView, @NonNull CustomTitleBar titleBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }
}
