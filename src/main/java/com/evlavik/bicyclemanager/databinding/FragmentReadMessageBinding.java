/*
 * Binds the fragment_read_message layout, whose root is a SwipeRefreshLayout holding two
 * RecyclerViews. bind casts the root once for the refresh layout and searches below it for
 * message_list and recycler_view. The same root object is stored in both rootView and
 * listRefreshLayout.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdgj.app.R;

public final class FragmentReadMessageBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  /**
   * Holds the same instance as rootView; bind passes the root for both.
   */
  @NonNull
  public final SwipeRefreshLayout listRefreshLayout;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentReadMessageBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout listRefreshLayout,
      @NonNull RecyclerView messageList,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.listRefreshLayout = listRefreshLayout;
    this.messageList = messageList;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_read_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Taken by casting rootView, not by lookup, because findChildViewById searches only beneath
      // the root and would not find it; a root that is not a SwipeRefreshLayout throws
      // ClassCastException here.
      SwipeRefreshLayout listRefreshLayout = (SwipeRefreshLayout) rootView;

      // Both lists are RecyclerViews found by distinct ids, so neither can stand in for the other.
      id = R.id.message_list;
      RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The repeated cast is of the object already cast above, so it cannot fail at this point.
      return new FragmentReadMessageBinding((SwipeRefreshLayout) rootView, listRefreshLayout, messageList, recyclerView);
    }
    // If message_list is missing, recycler_view is not searched and id names message_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
