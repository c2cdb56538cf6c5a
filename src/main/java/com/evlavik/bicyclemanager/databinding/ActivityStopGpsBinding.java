/*
 * Binds the activity_stop_gps layout: the tvSn text, a warehouse spinner, and submit and back
 * controls. inflate delegates to bind, which finds these four children by id in declared order. It
 * throws with the resource name of the first one missing. The fields are final, so each binding
 * belongs to exactly one inflated view tree.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdgj.app.R;

public final class ActivityStopGpsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvSn;

  /**
   * The Spinner comes without an adapter. The owning screen must supply entries before it shows
   * any choice.
   */
  @NonNull
  public final Spinner spinnerWarehouse;

  /**
   * Both controls are TextViews, not Buttons, so tap handling needs listeners set by the owning
   * screen.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView btnBack;

  public ActivityStopGpsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSn,
      @NonNull Spinner spinnerWarehouse,
      @NonNull TextView btnSubmit,
      @NonNull TextView btnBack) {
    this.rootView = rootView;
    this.tvSn = tvSn;
    this.spinnerWarehouse = spinnerWarehouse;
    this.btnSubmit = btnSubmit;
    this.btnBack = btnBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStopGpsBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the fuller overload with a null parent and attach false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStopGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, the root is added explicitly, and a
    // null parent would fail there.
    View root = inflater.inflate(R.layout.activity_stop_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStopGpsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup overwrites id first, so leaving the block early means id is the one that failed.
    // For example, a missing btn_submit stops before btn_back is searched.
    missingId: {
      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.spinner_warehouse;
      Spinner spinnerWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (spinnerWarehouse == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a LinearLayout.
      return new ActivityStopGpsBinding((LinearLayout) rootView, tvSn, spinnerWarehouse, btnSubmit, btnBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
