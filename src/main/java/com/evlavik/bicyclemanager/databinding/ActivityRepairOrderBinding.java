/*
 * Holds the views of activity_repair_order: a search EditText, two action views typed as TextView,
 * an empty-hint text view, two distinct SwipeRefreshLayouts and a RecyclerView. inflate creates
 * the tree and passes its root to bind. bind checks the seven ids in order and builds the binding
 * only when each is found, otherwise throwing with the name of the first missing id. The fields
 * are final references into that one tree.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cdgj.app.R;

public final class ActivityRepairOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * Typed as TextView; any click listener is attached through the View methods it inherits.
   */
  @NonNull
  public final TextView btnScanAccept;

  @NonNull
  public final TextView btnPrintAccept;

  @NonNull
  public final TextView tvEmptyHint;

  /**
   * Found under swipe_refresh_layout, a separate id from swipe_refresh below. Both are required,
   * so the layout must contain two such views.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityRepairOrderBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch, @NonNull TextView btnScanAccept, @NonNull TextView btnPrintAccept, @NonNull TextView tvEmptyHint, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.btnScanAccept = btnScanAccept;
    this.btnPrintAccept = btnPrintAccept;
    this.tvEmptyHint = tvEmptyHint;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent shorthand; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root for bind. attachToParent true then
    // requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_repair_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is assigned ahead of every lookup, so a break leaves the failing id in place for the
      // error message.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.btn_scan_accept;
      TextView btnScanAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnScanAccept == null) {
        break missingId;
      }

      id = R.id.btn_print_accept;
      TextView btnPrintAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnPrintAccept == null) {
        break missingId;
      }

      id = R.id.tv_empty_hint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. The two SwipeRefreshLayouts must be
      // passed in this order to land in the right fields.
      return new ActivityRepairOrderBinding((LinearLayout) rootView, etSearch, btnScanAccept, btnPrintAccept, tvEmptyHint, swipeRefreshLayout, swipeRefresh, recyclerView);
    }
    // For example, if only swipe_refresh is missing, the first five lookups succeed, id is
    // R.id.swipe_refresh, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
