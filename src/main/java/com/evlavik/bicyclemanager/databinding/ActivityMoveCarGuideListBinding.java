/*
 * Binds the activity_move_car_guide_list layout to typed fields. inflate builds the view tree from
 * the layout and passes its root to bind. bind finds four child views by id and gives them, with
 * the root, to the constructor. Each entry point either returns an object with every field set or
 * throws, so callers can read the fields directly instead of looking views up again.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cdgj.app.R;

public final class ActivityMoveCarGuideListBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it receives to LinearLayout, so a root of any
   * other type makes bind throw ClassCastException before a binding exists.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnScanAdd;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmptyHint;

  public ActivityMoveCarGuideListBinding(@NonNull LinearLayout rootView, @NonNull Button btnScanAdd, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView recyclerView, @NonNull TextView tvEmptyHint) {
    this.rootView = rootView;
    this.btnScanAdd = btnScanAdd;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
    this.tvEmptyHint = tvEmptyHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoveCarGuideListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no parent-derived layout params and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoveCarGuideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; the root is attached afterwards by addView,
    // and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_move_car_guide_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoveCarGuideListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id holds the first view not found. For
    // example, if btn_scan_add exists but swipe_refresh_layout does not, the message names
    // swipe_refresh_layout and the last two lookups never run.
    missingId: {
      id = R.id.btn_scan_add;
      Button btnScanAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnScanAdd == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_empty_hint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      return new ActivityMoveCarGuideListBinding((LinearLayout) rootView, btnScanAdd, swipeRefreshLayout, recyclerView, tvEmptyHint);
    }
    // getResourceName turns the int id into its package:type/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
