/*
 * Holds typed references to the views of the activity_vehicle_edit layout, so callers avoid
 * repeated id lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind resolves all sixteen child views by id and hands them, with the root, to the constructor;
 * it can also be called directly on an already inflated root. The only state is the final fields,
 * so each field points at the same view for the binding's lifetime. A missing child stops binding
 * with an exception instead of producing a partial binding.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdgj.app.R;

public final class ActivityVehicleEditBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is public here and is also returned by getRoot, so both give
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final EditText etCheJiaHao;

  @NonNull
  public final ImageView scan;

  @NonNull
  public final EditText etChePaiHao;

  @NonNull
  public final ImageView ivCopyChepaihao;

  @NonNull
  public final TextView tvZhongKong;

  @NonNull
  public final EditText etZhongKongMa;

  @NonNull
  public final ImageView scan2;

  @NonNull
  public final ImageView ivCopyZhongkong;

  @NonNull
  public final EditText etImei;

  @NonNull
  public final EditText etSim;

  @NonNull
  public final EditText etIccid;

  @NonNull
  public final Spinner spinnerServiceArea;

  @NonNull
  public final RadioButton rbEnabled;

  @NonNull
  public final RadioButton rbDisabled;

  @NonNull
  public final Button btnSubmit;

  public ActivityVehicleEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSn,
      @NonNull EditText etCheJiaHao,
      @NonNull ImageView scan,
      @NonNull EditText etChePaiHao,
      @NonNull ImageView ivCopyChepaihao,
      @NonNull TextView tvZhongKong,
      @NonNull EditText etZhongKongMa,
      @NonNull ImageView scan2,
      @NonNull ImageView ivCopyZhongkong,
      @NonNull EditText etImei,
      @NonNull EditText etSim,
      @NonNull EditText etIccid,
      @NonNull Spinner spinnerServiceArea,
      @NonNull RadioButton rbEnabled,
      @NonNull RadioButton rbDisabled,
      @NonNull Button btnSubmit) {
    this.rootView = rootView;
    this.tvSn = tvSn;
    this.etCheJiaHao = etCheJiaHao;
    this.scan = scan;
    this.etChePaiHao = etChePaiHao;
    this.ivCopyChepaihao = ivCopyChepaihao;
    this.tvZhongKong = tvZhongKong;
    this.etZhongKongMa = etZhongKongMa;
    this.scan2 = scan2;
    this.ivCopyZhongkong = ivCopyZhongkong;
    this.etImei = etImei;
    this.etSim = etSim;
    this.etIccid = etIccid;
    this.spinnerServiceArea = spinnerServiceArea;
    this.rbEnabled = rbEnabled;
    this.rbDisabled = rbDisabled;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout width and height attributes are not turned
    // into layout params; use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater returns the parent
    // rather than the layout root, and bind would then search the wrong view; attaching is done by
    // hand afterwards.
    View root = inflater.inflate(R.layout.activity_vehicle_edit, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException; passing a parent with false still lets the inflater build matching
    // layout params without adding the view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores the id it is about to try, so after a break the variable id names
    // the first view that was not found; lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.tv_sn;
      // The result is typed by the assignment, so a view with this id but another class throws
      // ClassCastException here instead of yielding null.
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.et_che_jia_hao;
      EditText etCheJiaHao = ViewBindings.findChildViewById(rootView, id);
      if (etCheJiaHao == null) {
        break missingId;
      }

      id = R.id.scan;
      ImageView scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.et_che_pai_hao;
      EditText etChePaiHao = ViewBindings.findChildViewById(rootView, id);
      if (etChePaiHao == null) {
        break missingId;
      }

      id = R.id.iv_copy_chepaihao;
      ImageView ivCopyChepaihao = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyChepaihao == null) {
        break missingId;
      }

      id = R.id.tv_zhong_kong;
      TextView tvZhongKong = ViewBindings.findChildViewById(rootView, id);
      if (tvZhongKong == null) {
        break missingId;
      }

      id = R.id.et_zhong_kong_ma;
      EditText etZhongKongMa = ViewBindings.findChildViewById(rootView, id);
      if (etZhongKongMa == null) {
        break missingId;
      }

      id = R.id.scan2;
      ImageView scan2 = ViewBindings.findChildViewById(rootView, id);
      if (scan2 == null) {
        break missingId;
      }

      id = R.id.iv_copy_zhongkong;
      ImageView ivCopyZhongkong = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyZhongkong == null) {
        break missingId;
      }

      id = R.id.et_imei;
      EditText etImei = ViewBindings.findChildViewById(rootView, id);
      if (etImei == null) {
        break missingId;
      }

      id = R.id.et_sim;
      EditText etSim = ViewBindings.findChildViewById(rootView, id);
      if (etSim == null) {
        break missingId;
      }

      id = R.id.et_iccid;
      EditText etIccid = ViewBindings.findChildViewById(rootView, id);
      if (etIccid == null) {
        break missingId;
      }

      id = R.id.spinner_service_area;
      Spinner spinnerServiceArea = ViewBindings.findChildViewById(rootView, id);
      if (spinnerServiceArea == null) {
        break missingId;
      }

      id = R.id.rb_enabled;
      RadioButton rbEnabled = ViewBindings.findChildViewById(rootView, id);
      if (rbEnabled == null) {
        break missingId;
      }

      id = R.id.rb_disabled;
      RadioButton rbDisabled = ViewBindings.findChildViewById(rootView, id);
      if (rbDisabled == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // view passed in is not a LinearLayout.
      return new ActivityVehicleEditBinding((LinearLayout) rootView, tvSn, etCheJiaHao, scan, etChePaiHao, ivCopyChepaihao, tvZhongKong, etZhongKongMa, scan2, ivCopyZhongkong, etImei, etSim, etIccid, spinnerServiceArea, rbEnabled, rbDisabled, btnSubmit);
    }
    // Example: if tv_sn is found but et_che_jia_hao is not, id still holds R.id.et_che_jia_hao,
    // getResourceName returns a string of the form package:id/et_che_jia_hao, and that name ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
