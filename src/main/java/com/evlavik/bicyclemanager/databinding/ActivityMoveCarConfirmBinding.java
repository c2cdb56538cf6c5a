/*
 * Binds the activity_move_car_confirm layout: two TextViews, three RecyclerViews, a LinearLayout
 * and a Button under a LinearLayout root. Both inflate overloads create the tree and end in bind.
 * bind resolves the seven children by ID in a fixed order. If any is absent, bind throws a
 * NullPointerException naming it instead of returning a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cdgj.app.R;

public final class ActivityMoveCarConfirmBinding implements ViewBinding {
  /**
   * Public and final; getRoot returns this same view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvMoveCarCount;

  @NonNull
  public final TextView tvTodayFinishCount;

  @NonNull
  public final RecyclerView rvMoveCars;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final LinearLayout llAddUser;

  @NonNull
  public final RecyclerView rvCollaborators;

  @NonNull
  public final Button btnFinishMoveCar;

  /**
   * Three parameters are RecyclerViews, so exchanging rvMoveCars, rvPhotos and rvCollaborators
   * among themselves still compiles but attaches each list to the wrong field. The two count
   * TextViews carry the same risk.
   */
  public ActivityMoveCarConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMoveCarCount, @NonNull TextView tvTodayFinishCount, @NonNull RecyclerView rvMoveCars, @NonNull RecyclerView rvPhotos, @NonNull LinearLayout llAddUser, @NonNull RecyclerView rvCollaborators, @NonNull Button btnFinishMoveCar) {
    this.rootView = rootView;
    this.tvMoveCarCount = tvMoveCarCount;
    this.tvTodayFinishCount = tvTodayFinishCount;
    this.rvMoveCars = rvMoveCars;
    this.rvPhotos = rvPhotos;
    this.llAddUser = llAddUser;
    this.rvCollaborators = rvCollaborators;
    this.btnFinishMoveCar = btnFinishMoveCar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoveCarConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoveCarConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the layout's own root. The parent,
    // when given, only contributes layout params.
    View root = inflater.inflate(R.layout.activity_move_car_confirm, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoveCarConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each records its ID before searching. If tv_move_car_count
    // and tv_today_finish_count exist but rv_move_cars does not, id ends as rv_move_cars and the
    // four later views are skipped.
    missingId: {
      id = R.id.tv_move_car_count;
      TextView tvMoveCarCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveCarCount == null) {
        break missingId;
      }

      id = R.id.tv_today_finish_count;
      TextView tvTodayFinishCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayFinishCount == null) {
        break missingId;
      }

      id = R.id.rv_move_cars;
      RecyclerView rvMoveCars = ViewBindings.findChildViewById(rootView, id);
      if (rvMoveCars == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.ll_add_user;
      LinearLayout llAddUser = ViewBindings.findChildViewById(rootView, id);
      if (llAddUser == null) {
        break missingId;
      }

      id = R.id.rv_collaborators;
      RecyclerView rvCollaborators = ViewBindings.findChildViewById(rootView, id);
      if (rvCollaborators == null) {
        break missingId;
      }

      id = R.id.btn_finish_move_car;
      Button btnFinishMoveCar = ViewBindings.findChildViewById(rootView, id);
      if (btnFinishMoveCar == null) {
        break missingId;
      }

      // Only a full set of seven non-null views reaches this line. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityMoveCarConfirmBinding((LinearLayout) rootView, tvMoveCarCount, tvTodayFinishCount, rvMoveCars, rvPhotos, llAddUser, rvCollaborators, btnFinishMoveCar);
    }
    // The resource name of the failing ID is what appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
