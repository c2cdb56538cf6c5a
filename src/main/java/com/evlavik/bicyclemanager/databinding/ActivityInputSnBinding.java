/*
 * Wraps the activity_input_sn layout: a LinearLayout root, an EditText and a hint TextView.
 * inflate defers to bind, which finds sn_input then hint_text beneath the root and throws
 * NullPointerException naming the first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdgj.app.R;

public final class ActivityInputSnBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText snInput;

  @NonNull
  public final TextView hintText;

  /**
   * Public so a caller can assemble a binding from views it already holds; nothing here checks
   * that they share one tree.
   */
  public ActivityInputSnBinding(@NonNull LinearLayout rootView,
      @NonNull EditText snInput,
      @NonNull TextView hintText) {
    this.rootView = rootView;
    this.snInput = snInput;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputSnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputSnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, because the attach step below calls
    // addView on it.
    View root = inflater.inflate(R.layout.activity_input_sn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputSnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.sn_input;
      // An id present in the layout but on a view that is not an EditText passes the null check
      // yet fails the typed assignment with ClassCastException.
      EditText snInput = ViewBindings.findChildViewById(rootView, id);
      if (snInput == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      return new ActivityInputSnBinding((LinearLayout) rootView, snInput, hintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
