/*
 * Binds the dialog_selected_fence_type layout: a private LinearLayout root and five TextViews,
 * tv_parking, tv_no_parking, tv_warehouse, tv_detain and tv_cancel. Both inflate overloads pass
 * the new tree to bind, which finds the five under the root in that order. Every one must exist,
 * or bind throws NullPointerException with the name of the first absent id and never constructs
 * the binding.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdgj.app.R;

public final class DialogSelectedFenceTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvParking;

  @NonNull
  public final TextView tvNoParking;

  @NonNull
  public final TextView tvWarehouse;

  @NonNull
  public final TextView tvDetain;

  @NonNull
  public final TextView tvCancel;

  /**
   * All five children are TextViews, so argument order is not type-checked; it must match the
   * field order.
   */
  public DialogSelectedFenceTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvParking, @NonNull TextView tvNoParking, @NonNull TextView tvWarehouse, @NonNull TextView tvDetain, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.tvParking = tvParking;
    this.tvNoParking = tvNoParking;
    this.tvWarehouse = tvWarehouse;
    this.tvDetain = tvDetain;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectedFenceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectedFenceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root so bind searches the right
    // tree; attachment, if asked for, follows by addView.
    View root = inflater.inflate(R.layout.dialog_selected_fence_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectedFenceTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_parking;
      TextView tvParking = ViewBindings.findChildViewById(rootView, id);
      if (tvParking == null) {
        break missingId;
      }

      // If tv_no_parking is missing, tv_parking was already found and is discarded with the rest
      // when the break leaves the block.
      id = R.id.tv_no_parking;
      TextView tvNoParking = ViewBindings.findChildViewById(rootView, id);
      if (tvNoParking == null) {
        break missingId;
      }

      id = R.id.tv_warehouse;
      TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      id = R.id.tv_detain;
      TextView tvDetain = ViewBindings.findChildViewById(rootView, id);
      if (tvDetain == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Runs only after all five lookups; the root cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new DialogSelectedFenceTypeBinding((LinearLayout) rootView, tvParking, tvNoParking, tvWarehouse, tvDetain, tvCancel);
    }
    // getResourceName yields the full name, for example one ending in id/tv_detain when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
