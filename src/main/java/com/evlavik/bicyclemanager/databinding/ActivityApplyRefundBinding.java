package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdgj.app.R;

/**
 * Holds typed references to the views of the activity_apply_refund layout: amount text, a radio
 * group with two buttons, an amount container with its input, a reason input and a confirm view.
 * inflate() creates the layout and bind() resolves each id, throwing NullPointerException with the
 * name of the first missing one.
 */
public final class ActivityApplyRefundBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  /**
   * A LinearLayout found by id inside the root, separate from rootView.
   */
  @NonNull
  public final LinearLayout llApplyMoney;

  @NonNull
  public final EditText tvApplyMoney;

  @NonNull
  public final EditText tvReason;

  @NonNull
  public final TextView tvConfirm;

  public ActivityApplyRefundBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPayMoney,
      @NonNull RadioGroup rgType,
      @NonNull RadioButton rb1,
      @NonNull RadioButton rb2,
      @NonNull LinearLayout llApplyMoney,
      @NonNull EditText tvApplyMoney,
      @NonNull EditText tvReason,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.tvPayMoney = tvPayMoney;
    this.rgType = rgType;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.llApplyMoney = llApplyMoney;
    this.tvApplyMoney = tvApplyMoney;
    this.tvReason = tvReason;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout parameters from the XML are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent even when attaching, because attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.activity_apply_refund, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyRefundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this block skips the constructor and jumps to the error path with id still
    // set.
    missingId: {
      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.rb_1;
      // rb_1 and rb_2 are looked up from the root like every other view, not through rgType.
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.ll_apply_money;
      LinearLayout llApplyMoney = ViewBindings.findChildViewById(rootView, id);
      if (llApplyMoney == null) {
        break missingId;
      }

      id = R.id.tv_apply_money;
      // Assigning to an EditText field means a view with this id of another type throws
      // ClassCastException rather than the missing-view error.
      EditText tvApplyMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyMoney == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      EditText tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityApplyRefundBinding((LinearLayout) rootView, tvPayMoney, rgType, rb1, rb2, llApplyMoney, tvApplyMoney, tvReason, tvConfirm);
    }
    // Converts the numeric id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
