/*
 * Binds the RecyclerView, the emptyView TextView, the llBottomAction LinearLayout, the cbSelectAll
 * check box and the btnComplete button of the fragment_move_car_list layout. inflate inflates that
 * layout and calls bind. bind looks up the five children in order and constructs the binding, or
 * throws naming the first ID it could not find.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cdgj.app.R;

public final class FragmentMoveCarListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyView;

  /**
   * A LinearLayout found among rootView's descendants, held separately from the root that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llBottomAction;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final Button btnComplete;

  public FragmentMoveCarListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView emptyView, @NonNull LinearLayout llBottomAction, @NonNull CheckBox cbSelectAll, @NonNull Button btnComplete) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.llBottomAction = llBottomAction;
    this.cbSelectAll = cbSelectAll;
    this.btnComplete = btnComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoveCarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoveCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so attaching is controlled only by attachToParent, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_move_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoveCarListBinding bind(@NonNull View rootView) {
    // Holds the ID being checked. Since it is set before each lookup, the failure path reports the
    // first absent view.
    int id;
    missingId: {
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

      // The lookup is typed LinearLayout, so an ll_bottom_action view of another type fails the
      // cast here instead of reaching the missing-ID path.
      id = R.id.ll_bottom_action;
      LinearLayout llBottomAction = ViewBindings.findChildViewById(rootView, id);
      if (llBottomAction == null) {
        break missingId;
      }

      id = R.id.cb_select_all;
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.btn_complete;
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout at the top of the layout, even when all five children
      // are present.
      return new FragmentMoveCarListBinding((LinearLayout) rootView, recyclerView, emptyView, llBottomAction, cbSelectAll, btnComplete);
    }
    // If, say, cb_select_all is absent, the first three lookups pass and the message ends with
    // that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
