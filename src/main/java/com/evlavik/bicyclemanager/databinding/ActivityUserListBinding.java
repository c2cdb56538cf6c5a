/*
 * Binds the activity_user_list layout: a confirm text control, a count text and a RecyclerView.
 * inflate builds the layout, and bind looks up the three by id, throwing if any is missing. The
 * holder's final fields give the owning screen direct access without further searches.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdgj.app.R;

public final class ActivityUserListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Field tvButton is resolved from id tv_confirm, so a search for a tv_button id finds nothing.
   */
  @NonNull
  public final TextView tvButton;

  /**
   * selectedCount is read from tv_count and rvList from user_list. Field names and ids differ
   * throughout this class.
   */
  @NonNull
  public final TextView selectedCount;

  @NonNull
  public final RecyclerView rvList;

  public ActivityUserListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvButton,
      @NonNull TextView selectedCount,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.tvButton = tvButton;
    this.selectedCount = selectedCount;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the fuller overload with a null parent and attach false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; an attachToParent of true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first null, leaving id on the failing one. For example, a missing
    // tv_count means user_list is never checked.
    missingId: {
      id = R.id.tv_confirm;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView selectedCount = ViewBindings.findChildViewById(rootView, id);
      if (selectedCount == null) {
        break missingId;
      }

      id = R.id.user_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Runs only when all three views were found. The cast requires a LinearLayout root.
      return new ActivityUserListBinding((LinearLayout) rootView, tvButton, selectedCount, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
