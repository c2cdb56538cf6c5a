/*
 * Binds the item_blacklist_user layout, exposing its root LinearLayout and ten TextViews, two of
 * which are edit and delete controls. inflate produces the tree and calls bind. bind collects
 * every child by id in a fixed order and builds the binding only once all are found. Otherwise it
 * throws, naming the first absent id, so no instance carries a null view.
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

public final class ItemBlacklistUserBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvOperatorTel;

  @NonNull
  public final TextView tvCreateTime;

  /**
   * Declared as a TextView, so the view with id btn_edit must be a TextView or a subclass, since
   * the generic lookup casts it on assignment.
   */
  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnDelete;

  /**
   * Copies the ten views into final fields without checks; bind is the path that guarantees they
   * exist in the layout.
   */
  public ItemBlacklistUserBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvName,
      @NonNull TextView tvPhone,
      @NonNull TextView tvStartTime,
      @NonNull TextView tvEndTime,
      @NonNull TextView tvReason,
      @NonNull TextView tvOperator,
      @NonNull TextView tvOperatorTel,
      @NonNull TextView tvCreateTime,
      @NonNull TextView btnEdit,
      @NonNull TextView btnDelete) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvStartTime = tvStartTime;
    this.tvEndTime = tvEndTime;
    this.tvReason = tvReason;
    this.tvOperator = tvOperator;
    this.tvOperatorTel = tvOperatorTel;
    this.tvCreateTime = tvCreateTime;
    this.btnEdit = btnEdit;
    this.btnDelete = btnDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlacklistUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root gets no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlacklistUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, which keeps the item root as the view handed to bind; attaching
    // happens only through addView below.
    View root = inflater.inflate(R.layout.item_blacklist_user, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for ten ids in declaration order inside the missingId block; the first null lookup
   * jumps past the constructor call with id left at the failing id.
   */
  @NonNull
  public static ItemBlacklistUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tv_operator_tel;
      TextView tvOperatorTel = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorTel == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      // The generic findChildViewById casts to the declared TextView, so a btn_edit view of an
      // unrelated type throws ClassCastException instead of reaching the null check.
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // Reached only with all ten views present; a non-LinearLayout root fails this cast with
      // ClassCastException.
      return new ItemBlacklistUserBinding((LinearLayout) rootView, tvName, tvPhone, tvStartTime, tvEndTime, tvReason, tvOperator, tvOperatorTel, tvCreateTime, btnEdit, btnDelete);
    }
    // Names only the first gap: with btn_edit and btn_delete both absent, the message reports
    // btn_edit, because btn_delete is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
