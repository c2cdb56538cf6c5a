/*
 * Binds the price editing layout: six EditText fields numbered 1 to 6, a memo field and a confirm
 * text view, which bind resolves in that order after inflate loads the layout. A missing ID ends
 * binding with a NullPointerException that names it. The fields expose the raw EditText views;
 * this class reads and parses no text.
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

public final class ActivityEditPriceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The six price fields match the IDs by number, et_price1 through et_price6, so index n in the
   * name is the nth lookup.
   */
  @NonNull
  public final EditText etPrice1;

  @NonNull
  public final EditText etPrice2;

  @NonNull
  public final EditText etPrice3;

  @NonNull
  public final EditText etPrice4;

  @NonNull
  public final EditText etPrice5;

  @NonNull
  public final EditText etPrice6;

  @NonNull
  public final EditText etMemo;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Seven EditText arguments in a row; swapping any two compiles but puts a view under the wrong
   * name, so the order must follow the numbering.
   */
  public ActivityEditPriceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPrice1,
      @NonNull EditText etPrice2,
      @NonNull EditText etPrice3,
      @NonNull EditText etPrice4,
      @NonNull EditText etPrice5,
      @NonNull EditText etPrice6,
      @NonNull EditText etMemo,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etPrice1 = etPrice1;
    this.etPrice2 = etPrice2;
    this.etPrice3 = etPrice3;
    this.etPrice4 = etPrice4;
    this.etPrice5 = etPrice5;
    this.etPrice6 = etPrice6;
    this.etMemo = etMemo;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent form: the root is neither attached nor given layout parameters from a parent.
   */
  @NonNull
  public static ActivityEditPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root for bind; the addView below does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so the break leaves it naming the missing view. Example:
    // if et_price4 is absent, the first three prices are found, id equals R.id.et_price4, and
    // et_price5 through tv_confirm are not searched.
    missingId: {
      id = R.id.et_price1;
      EditText etPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (etPrice1 == null) {
        break missingId;
      }

      id = R.id.et_price2;
      EditText etPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (etPrice2 == null) {
        break missingId;
      }

      id = R.id.et_price3;
      EditText etPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (etPrice3 == null) {
        break missingId;
      }

      id = R.id.et_price4;
      EditText etPrice4 = ViewBindings.findChildViewById(rootView, id);
      if (etPrice4 == null) {
        break missingId;
      }

      id = R.id.et_price5;
      EditText etPrice5 = ViewBindings.findChildViewById(rootView, id);
      if (etPrice5 == null) {
        break missingId;
      }

      id = R.id.et_price6;
      EditText etPrice6 = ViewBindings.findChildViewById(rootView, id);
      if (etPrice6 == null) {
        break missingId;
      }

      id = R.id.et_memo;
      EditText etMemo = ViewBindings.findChildViewById(rootView, id);
      if (etMemo == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws a ClassCastException even
      // though every ID was found.
      return new ActivityEditPriceBinding((LinearLayout) rootView, etPrice1, etPrice2, etPrice3, etPrice4, etPrice5, etPrice6, etMemo, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Turns the failed ID into a resource name such as "…:id/et_price4" for the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
