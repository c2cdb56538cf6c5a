/*
 * Binds the fence creation form. inflate loads the layout and passes its root to bind, which
 * resolves fifteen child views in declaration order and builds an instance, or throws a
 * NullPointerException naming the first absent ID. Four LinearLayout fields (llLimit, llBuffer,
 * llStop, llReturnMethod) are bound alongside the input that follows each one in lookup order,
 * giving callers a handle on the container as well as the input. The root field is private and is
 * reached through getRoot.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdgj.app.R;

public final class ActivityCreateFenceBinding implements ViewBinding {
  /**
   * Private root, exposed only by getRoot with its LinearLayout type kept.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvServiceArea;

  @NonNull
  public final EditText etFenceName;

  @NonNull
  public final TextView tvFenceType;

  /**
   * The selection in rgStatus, like the one in rgFullStop, is read through
   * getCheckedRadioButtonId, which gives -1 when no button is checked; no button inside either
   * group is bound here.
   */
  @NonNull
  public final RadioGroup rgStatus;

  /**
   * A container bound by its own ID. Because it is a LinearLayout like the root, the right one is
   * told apart only by its ID.
   */
  @NonNull
  public final LinearLayout llLimit;

  @NonNull
  public final EditText etParkingLimit;

  @NonNull
  public final LinearLayout llBuffer;

  @NonNull
  public final EditText etBufferDistance;

  @NonNull
  public final LinearLayout llStop;

  @NonNull
  public final RadioGroup rgFullStop;

  @NonNull
  public final LinearLayout llReturnMethod;

  @NonNull
  public final TextView tvReturnMethod;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView btnSaveAndDraw;

  /**
   * Sixteen arguments, with runs of the same type, such as EditText after LinearLayout three
   * times. The order must match the parameter names, or views compile into the wrong fields
   * without any error.
   */
  public ActivityCreateFenceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvServiceArea, @NonNull EditText etFenceName, @NonNull TextView tvFenceType, @NonNull RadioGroup rgStatus, @NonNull LinearLayout llLimit, @NonNull EditText etParkingLimit, @NonNull LinearLayout llBuffer, @NonNull EditText etBufferDistance, @NonNull LinearLayout llStop, @NonNull RadioGroup rgFullStop, @NonNull LinearLayout llReturnMethod, @NonNull TextView tvReturnMethod, @NonNull EditText etDescription, @NonNull RecyclerView rvImages, @NonNull TextView btnSaveAndDraw) {
    this.rootView = rootView;
    this.tvServiceArea = tvServiceArea;
    this.etFenceName = etFenceName;
    this.tvFenceType = tvFenceType;
    this.rgStatus = rgStatus;
    this.llLimit = llLimit;
    this.etParkingLimit = etParkingLimit;
    this.llBuffer = llBuffer;
    this.etBufferDistance = etBufferDistance;
    this.llStop = llStop;
    this.rgFullStop = rgFullStop;
    this.llReturnMethod = llReturnMethod;
    this.tvReturnMethod = tvReturnMethod;
    this.etDescription = etDescription;
    this.rvImages = rvImages;
    this.btnSaveAndDraw = btnSaveAndDraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the form with no parent, so the root gets no parent layout parameters and is not
   * attached.
   */
  @NonNull
  public static ActivityCreateFenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateFenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the form's own root instead of the parent; attaching
    // happens only through addView when asked, and a null parent there throws.
    View root = inflater.inflate(R.layout.activity_create_fence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateFenceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its ID in id, so a null result can break straight out with the
    // failing ID known. Example: if ll_buffer is missing, the first six views are found, id equals
    // R.id.ll_buffer at the break, and the other eight are not searched.
    missingId: {
      id = R.id.tv_service_area;
      TextView tvServiceArea = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceArea == null) {
        break missingId;
      }

      id = R.id.et_fence_name;
      EditText etFenceName = ViewBindings.findChildViewById(rootView, id);
      if (etFenceName == null) {
        break missingId;
      }

      id = R.id.tv_fence_type;
      TextView tvFenceType = ViewBindings.findChildViewById(rootView, id);
      if (tvFenceType == null) {
        break missingId;
      }

      id = R.id.rg_status;
      RadioGroup rgStatus = ViewBindings.findChildViewById(rootView, id);
      if (rgStatus == null) {
        break missingId;
      }

      id = R.id.ll_limit;
      LinearLayout llLimit = ViewBindings.findChildViewById(rootView, id);
      if (llLimit == null) {
        break missingId;
      }

      id = R.id.et_parking_limit;
      EditText etParkingLimit = ViewBindings.findChildViewById(rootView, id);
      if (etParkingLimit == null) {
        break missingId;
      }

      id = R.id.ll_buffer;
      LinearLayout llBuffer = ViewBindings.findChildViewById(rootView, id);
      if (llBuffer == null) {
        break missingId;
      }

      id = R.id.et_buffer_distance;
      EditText etBufferDistance = ViewBindings.findChildViewById(rootView, id);
      if (etBufferDistance == null) {
        break missingId;
      }

      id = R.id.ll_stop;
      LinearLayout llStop = ViewBindings.findChildViewById(rootView, id);
      if (llStop == null) {
        break missingId;
      }

      id = R.id.rg_full_stop;
      RadioGroup rgFullStop = ViewBindings.findChildViewById(rootView, id);
      if (rgFullStop == null) {
        break missingId;
      }

      id = R.id.ll_return_method;
      LinearLayout llReturnMethod = ViewBindings.findChildViewById(rootView, id);
      if (llReturnMethod == null) {
        break missingId;
      }

      id = R.id.tv_return_method;
      TextView tvReturnMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnMethod == null) {
        break missingId;
      }

      id = R.id.et_description;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.btn_save_and_draw;
      TextView btnSaveAndDraw = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAndDraw == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all fifteen lookups succeed; a different root
      // type fails here with a ClassCastException.
      return new ActivityCreateFenceBinding((LinearLayout) rootView, tvServiceArea, etFenceName, tvFenceType, rgStatus, llLimit, etParkingLimit, llBuffer, etBufferDistance, llStop, rgFullStop, llReturnMethod, tvReturnMethod, etDescription, rvImages, btnSaveAndDraw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the entry name of the missing view, for example "…:id/ll_buffer", as a
    // NullPointerException, so bind either returns a full instance or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
