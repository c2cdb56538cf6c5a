/*
 * Binds the activity_swap_battery layout. It has four text fields (tvSn, tvSoc, tvStatus,
 * tvAddress), three Buttons, a battery number entry field and a scan image. inflate builds the
 * tree and passes its root to bind. bind resolves all nine children by id, in the order the
 * constructor takes them, and throws on the first absent one. The screen that owns the binding
 * then reads and writes views only through these final fields.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cdgj.app.R;

public final class ActivitySwapBatteryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvSoc;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvAddress;

  /**
   * btnCarFound, btnOpenCabinet and btnFinish are typed as Button. If the layout declares a
   * different widget under these ids, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button btnCarFound;

  @NonNull
  public final Button btnOpenCabinet;

  /**
   * The only editable view in the layout. ivScan next to it is a plain ImageView, so it reacts to
   * taps only if a listener is attached elsewhere.
   */
  @NonNull
  public final EditText etBatteryNo;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final Button btnFinish;

  /**
   * Stores the root and nine views in parameter order, with no validation. bind is what guarantees
   * that they are non-null.
   */
  public ActivitySwapBatteryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSn, @NonNull TextView tvSoc, @NonNull TextView tvStatus, @NonNull TextView tvAddress, @NonNull Button btnCarFound, @NonNull Button btnOpenCabinet, @NonNull EditText etBatteryNo, @NonNull ImageView ivScan, @NonNull Button btnFinish) {
    this.rootView = rootView;
    this.tvSn = tvSn;
    this.tvSoc = tvSoc;
    this.tvStatus = tvStatus;
    this.tvAddress = tvAddress;
    this.btnCarFound = btnCarFound;
    this.btnOpenCabinet = btnOpenCabinet;
    this.etBatteryNo = etBatteryNo;
    this.ivScan = ivScan;
    this.btnFinish = btnFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwapBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwapBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching; the addView below does that step, and it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_swap_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwapBatteryBinding bind(@NonNull View rootView) {
    // A labeled block stands in for nested ifs. Each failed lookup breaks out with id still set to
    // the failing id, and only a complete run reaches the return.
    int id;
    missingId: {
      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tv_soc;
      TextView tvSoc = ViewBindings.findChildViewById(rootView, id);
      if (tvSoc == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.btn_car_found;
      Button btnCarFound = ViewBindings.findChildViewById(rootView, id);
      if (btnCarFound == null) {
        break missingId;
      }

      id = R.id.btn_open_cabinet;
      Button btnOpenCabinet = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenCabinet == null) {
        break missingId;
      }

      id = R.id.et_battery_no;
      EditText etBatteryNo = ViewBindings.findChildViewById(rootView, id);
      if (etBatteryNo == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast requires a LinearLayout root.
      return new ActivitySwapBatteryBinding((LinearLayout) rootView, tvSn, tvSoc, tvStatus, tvAddress, btnCarFound, btnOpenCabinet, etBatteryNo, ivScan, btnFinish);
    }
    // For example, a missing et_battery_no stops the chain before iv_scan and btn_finish are
    // searched, and its resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
