/*
 * Binds the fence-list screen: a LinearLayout root with six children, namely a tvServiceArea text,
 * the etSearch box with its tvSearch text, a Material TabLayout, a RecyclerView and the emptyView
 * text. Inflation and binding follow the same pattern as the other bindings. Both paths end in
 * bind, which returns a full binding or throws, naming the first ID it could not resolve.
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
import com.google.android.material.tabs.TabLayout;

public final class ActivityFenceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvServiceArea;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView tvSearch;

  /**
   * This is the Material Components TabLayout, not the RadioGroup that the fence-draw binding
   * places under the same tab_layout ID.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Required like every other field; bind has no optional lookups, so removing this view from the
   * layout makes every bind call throw.
   */
  @NonNull
  public final TextView emptyView;

  public ActivityFenceListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvServiceArea, @NonNull EditText etSearch, @NonNull TextView tvSearch, @NonNull TabLayout tabLayout, @NonNull RecyclerView recyclerView, @NonNull TextView emptyView) {
    this.rootView = rootView;
    this.tvServiceArea = tvServiceArea;
    this.etSearch = etSearch;
    this.tvSearch = tvSearch;
    this.tabLayout = tabLayout;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFenceListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is created without a container, so the root's layout
    // attributes from the XML take effect only once it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fence_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFenceListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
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

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // If tab_layout in this layout is not a TabLayout, the typed assignment throws
      // ClassCastException rather than reporting a missing ID.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      return new ActivityFenceListBinding((LinearLayout) rootView, tvServiceArea, etSearch, tvSearch, tabLayout, recyclerView, emptyView);
    }
    // Example: if the layout has no recycler_view, the first four lookups succeed, the fifth
    // fails, and the message names recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
