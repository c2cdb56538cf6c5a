package com.evlavik.bicyclemanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentReadMessageBinding implements ViewBinding {
  public final @NonNull SwipeRefreshLayout rootView;

  public final @NonNull RecyclerView messageList;

  public final @NonNull SwipeRefreshLayout listRefreshLayout;

  public FragmentReadMessageBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView messageList, @NonNull SwipeRefreshLayout listRefreshLayout) {
    this.rootView = rootView;
    this.messageList = messageList;
    this.listRefreshLayout = listRefreshLayout;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }
}
