/*
 * Binds the activity_order_history layout to a service-area label, a search field, a search
 * control, an empty-state label and a RecyclerView under a LinearLayout root. inflate builds the
 * tree and gives the root to bind. bind looks each child up by id in that order and throws at the
 * first one absent. The returned object holds all five children as non-null fields.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdgj.app.R;

public final class ActivityOrderHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvServiceArea;

  @NonNull
  public final EditText etSearch;

  /**
   * Typed as TextView, so the view under btn_search may be a TextView or any subclass such as
   * Button. Narrowing the type here would make bind throw ClassCastException for a plain TextView.
   */
  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityOrderHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvServiceArea,
      @NonNull EditText etSearch,
      @NonNull TextView btnSearch,
      @NonNull TextView tvEmpty,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.tvServiceArea = tvServiceArea;
    this.etSearch = etSearch;
    this.btnSearch = btnSearch;
    this.tvEmpty = tvEmpty;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching happens through addView when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records its id first, so on a break id names the missing view. For example, if
    // et_search is absent, the message names it and btn_search, tv_empty and recycler_view are
    // never searched.
    missingId: {
      id = R.id.tv_service_area;
      TextView tvServiceArea = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceArea == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Last lookup; it runs only after the four earlier views were found.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout happens only after every child lookup succeeded.
      return new ActivityOrderHistoryBinding((LinearLayout) rootView, tvServiceArea, etSearch, btnSearch, tvEmpty, recyclerView);
    }
    // getResourceName gives the id's package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
