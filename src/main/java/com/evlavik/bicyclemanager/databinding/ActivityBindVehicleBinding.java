/*
 * Binds the vehicle binding screen: three EditTexts each paired with an ImageView, a commit button
 * and a record text. Both inflate overloads create the view tree and hand it to bind, which finds
 * each view by ID and throws NullPointerException naming the first one missing. An instance
 * therefore always holds all eight views, and callers attach listeners straight to the public
 * fields.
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

public final class ActivityBindVehicleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSn;

  /**
   * The ImageView beside etSn; the one beside etZhongkongma is scan1 and the one beside
   * etChejiahao is scan2, matching their lookup order.
   */
  @NonNull
  public final ImageView scan;

  @NonNull
  public final EditText etZhongkongma;

  @NonNull
  public final ImageView scan1;

  @NonNull
  public final EditText etChejiahao;

  @NonNull
  public final ImageView scan2;

  @NonNull
  public final Button commit;

  @NonNull
  public final TextView record;

  /**
   * Only stores the given views; it does not check them, so the ID checks happen only when
   * instances come from bind.
   */
  public ActivityBindVehicleBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSn,
      @NonNull ImageView scan,
      @NonNull EditText etZhongkongma,
      @NonNull ImageView scan1,
      @NonNull EditText etChejiahao,
      @NonNull ImageView scan2,
      @NonNull Button commit,
      @NonNull TextView record) {
    this.rootView = rootView;
    this.etSn = etSn;
    this.scan = scan;
    this.etZhongkongma = etZhongkongma;
    this.scan1 = scan1;
    this.etChejiahao = etChejiahao;
    this.scan2 = scan2;
    this.commit = commit;
    this.record = record;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is this layout's own top view; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_bind_vehicle, parent, false);
    // Attaching needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindVehicleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup breaks out of this block with id set to that view's ID, and the code after the
    // block turns it into the error message.
    missingId: {
      // Lookups follow constructor order, and each one assigns id before searching so the error
      // names the right entry.
      id = R.id.et_sn;
      EditText etSn = ViewBindings.findChildViewById(rootView, id);
      if (etSn == null) {
        break missingId;
      }

      id = R.id.scan;
      ImageView scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.et_zhongkongma;
      EditText etZhongkongma = ViewBindings.findChildViewById(rootView, id);
      if (etZhongkongma == null) {
        break missingId;
      }

      id = R.id.scan1;
      ImageView scan1 = ViewBindings.findChildViewById(rootView, id);
      if (scan1 == null) {
        break missingId;
      }

      id = R.id.et_chejiahao;
      EditText etChejiahao = ViewBindings.findChildViewById(rootView, id);
      if (etChejiahao == null) {
        break missingId;
      }

      id = R.id.scan2;
      ImageView scan2 = ViewBindings.findChildViewById(rootView, id);
      if (scan2 == null) {
        break missingId;
      }

      id = R.id.commit;
      Button commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      // Final lookup; a missing record view is reported only when the seven before it were found.
      id = R.id.record;
      TextView record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast throws ClassCastException if the layout's root is not a
      // LinearLayout.
      return new ActivityBindVehicleBinding((LinearLayout) rootView, etSn, scan, etZhongkongma, scan1, etChejiahao, scan2, commit, record);
    }
    // For example, if scan1 were missing, id equals R.id.scan1 here and the message ends with that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
