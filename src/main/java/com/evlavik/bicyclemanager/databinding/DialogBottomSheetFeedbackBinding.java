/*
 * Binds the dialog_bottom_sheet_feedback layout: a private LinearLayout root, one ImageView and
 * five TextViews. Callers inflate it, optionally into a parent, and bind then searches below the
 * root for first_text, second_text, close, tv_feedback, tv_no and tv_yes in that order. The
 * binding is built only when all six exist; otherwise a NullPointerException names the first one
 * missing and later ids go unchecked.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cdgj.app.R;

public final class DialogBottomSheetFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  /**
   * Takes all seven views positionally; five share the TextView type, so a reordered call compiles
   * but mislabels fields.
   */
  public DialogBottomSheetFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull ImageView close, @NonNull TextView tvFeedback, @NonNull TextView tvNo, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.close = close;
    this.tvFeedback = tvFeedback;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which skips the addView branch entirely.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.close;
      // close must be an ImageView or subclass, otherwise this assignment throws
      // ClassCastException before the null check runs.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_no;
      // tv_no and tv_yes are looked up separately; if both are missing only tv_no is reported.
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout throws ClassCastException for another root type.
      return new DialogBottomSheetFeedbackBinding((LinearLayout) rootView, firstText, secondText, close, tvFeedback, tvNo, tvYes);
    }
    // With five views present and tv_yes absent, id equals tv_yes here and the message ends in
    // id/tv_yes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
