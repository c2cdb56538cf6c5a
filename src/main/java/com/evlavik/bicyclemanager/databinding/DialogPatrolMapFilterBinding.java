/*
 * Wraps the dialog_patrol_map_filter layout: four status check boxes, start and end time fields,
 * person and operator texts, a reasons RecyclerView, and reset and confirm actions. inflate
 * produces the view and passes it to bind, which fetches the eleven children in order and builds
 * the binding only if each is found. Fields are final and public, so a binding is tied to one
 * inflated tree; re-inflating needs a new binding.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cdgj.app.R;

public final class DialogPatrolMapFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final CheckBox cbPassed;

  @NonNull
  public final CheckBox cbFailed;

  @NonNull
  public final CheckBox cbPending;

  /**
   * Declared as TextView, so bind's lookup accepts any TextView subclass under et_start_time,
   * including an EditText.
   */
  @NonNull
  public final TextView etStartTime;

  @NonNull
  public final TextView etEndTime;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final RecyclerView rvInvalidReasons;

  /**
   * Typed TextView rather than Button, so only TextView methods are reachable without a cast.
   */
  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Takes twelve arguments in the same order as the fields, and bind passes them in exactly this
   * order.
   */
  public DialogPatrolMapFilterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAll, @NonNull CheckBox cbPassed, @NonNull CheckBox cbFailed, @NonNull CheckBox cbPending, @NonNull TextView etStartTime, @NonNull TextView etEndTime, @NonNull TextView tvPerson, @NonNull TextView tvOperator, @NonNull RecyclerView rvInvalidReasons, @NonNull TextView btnReset, @NonNull TextView btnConfirm) {
    this.rootView = rootView;
    this.cbAll = cbAll;
    this.cbPassed = cbPassed;
    this.cbFailed = cbFailed;
    this.cbPending = cbPending;
    this.etStartTime = etStartTime;
    this.etEndTime = etEndTime;
    this.tvPerson = tvPerson;
    this.tvOperator = tvOperator;
    this.rvInvalidReasons = rvInvalidReasons;
    this.btnReset = btnReset;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPatrolMapFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and its layout params are
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPatrolMapFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. The explicit addView below then attaches it when asked.
    View root = inflater.inflate(R.layout.dialog_patrol_map_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPatrolMapFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in the order written, so when several IDs are absent the exception names the
      // earliest of them: cb_all before cb_passed, and so on.
      id = R.id.cb_all;
      CheckBox cbAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.cb_passed;
      CheckBox cbPassed = ViewBindings.findChildViewById(rootView, id);
      if (cbPassed == null) {
        break missingId;
      }

      id = R.id.cb_failed;
      CheckBox cbFailed = ViewBindings.findChildViewById(rootView, id);
      if (cbFailed == null) {
        break missingId;
      }

      id = R.id.cb_pending;
      CheckBox cbPending = ViewBindings.findChildViewById(rootView, id);
      if (cbPending == null) {
        break missingId;
      }

      id = R.id.et_start_time;
      TextView etStartTime = ViewBindings.findChildViewById(rootView, id);
      if (etStartTime == null) {
        break missingId;
      }

      id = R.id.et_end_time;
      TextView etEndTime = ViewBindings.findChildViewById(rootView, id);
      if (etEndTime == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.rv_invalid_reasons;
      // A lookup only sees rootView's descendants, so a view with this ID elsewhere in the window
      // does not satisfy it.
      RecyclerView rvInvalidReasons = ViewBindings.findChildViewById(rootView, id);
      if (rvInvalidReasons == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // All eleven children exist at this point, but a root that is not a LinearLayout still makes
      // the cast throw ClassCastException.
      return new DialogPatrolMapFilterBinding((LinearLayout) rootView, cbAll, cbPassed, cbFailed, cbPending, etStartTime, etEndTime, tvPerson, tvOperator, rvInvalidReasons, btnReset, btnConfirm);
    }
    // Only a break reaches this line. id then holds the failing ID, which getResourceName converts
    // to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
