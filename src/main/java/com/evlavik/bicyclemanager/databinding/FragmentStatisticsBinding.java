package com.evlavik.bicyclemanager.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentStatisticsBinding implements ViewBinding {
  public final @NonNull LinearLayout rootView;

  public final @NonNull RecyclerView statisticsList;

  public final @NonNull SwipeRefreshLayout refreshLayout;

  public FragmentStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView statisticsList, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.statisticsList = statisticsList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }
}
