/*
 * Gives typed access to the activity_login layout: its LinearLayout root plus nine required
 * children, among them a RadioGroup, three EditTexts and a Button. inflate creates the view tree
 * and hands the root to bind. bind resolves each child by ID in declaration order and constructs
 * the binding only after all nine are found. A missing child aborts with a NullPointerException
 * naming its resource. References are fixed at construction, so re-inflating the layout needs a
 * new binding.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdgj.app.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup rgBtu;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final EditText etPartner;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final Button btnLogin;

  /**
   * Assigns each argument unchanged and does no lookup or check. Views passed in from different
   * trees would not be detected here.
   */
  public ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup rgBtu,
      @NonNull LinearLayout llSelect,
      @NonNull TextView tvType,
      @NonNull TextView tvBusiness,
      @NonNull EditText etPartner,
      @NonNull EditText etPhone,
      @NonNull EditText etVerifyCode,
      @NonNull TextView tvGetCode,
      @NonNull Button btnLogin) {
    this.rootView = rootView;
    this.rgBtu = rgBtu;
    this.llSelect = llSelect;
    this.tvType = tvType;
    this.tvBusiness = tvBusiness;
    this.etPartner = etPartner;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.tvGetCode = tvGetCode;
    this.btnLogin = btnLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root, which bind needs. The
    // parent, if any, only supplies layout params at this point.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block gives every failed lookup one shared error path: each break skips the
    // final return and lands on the exception code below. Because id is assigned before each
    // search, it always holds the ID that just failed; with rg_btu absent, the message names
    // rg_btu and the other eight views are never looked up.
    missingId: {
      id = R.id.rg_btu;
      RadioGroup rgBtu = ViewBindings.findChildViewById(rootView, id);
      if (rgBtu == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_business;
      TextView tvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvBusiness == null) {
        break missingId;
      }

      id = R.id.et_partner;
      EditText etPartner = ViewBindings.findChildViewById(rootView, id);
      if (etPartner == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout whose root has another type fails with
      // ClassCastException even when every child exists.
      return new ActivityLoginBinding((LinearLayout) rootView, rgBtu, llSelect, tvType, tvBusiness, etPartner, etPhone, etVerifyCode, tvGetCode, btnLogin);
    }
    // Resolves id to its resource name so the exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
