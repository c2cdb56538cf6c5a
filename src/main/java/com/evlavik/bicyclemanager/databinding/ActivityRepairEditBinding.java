/*
 * Holds the views of activity_repair_edit: four text views, a RecyclerView of fault images, a memo
 * EditText, a second RecyclerView and a submit view typed as TextView. inflate produces the tree,
 * and bind resolves all eight ids against it, returning a binding only when none is missing.
 * Several ids, such as tv_sn and rv_fault_images, also appear in ActivityRepairDetailBinding. The
 * ids come from the shared R class, and each lookup here is limited to this binding's own root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cdgj.app.R;

public final class ActivityRepairEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvZhongKongMa;

  @NonNull
  public final TextView tvRepairItem;

  @NonNull
  public final TextView tvRepairDesc;

  @NonNull
  public final RecyclerView rvFaultImages;

  /**
   * The only EditText here. The binding stores the view, not its text, so reads through it always
   * see the current input.
   */
  @NonNull
  public final EditText etRepairMemo;

  @NonNull
  public final RecyclerView rvRepairImages;

  /**
   * Typed as TextView; any click listener is attached through the View methods it inherits.
   */
  @NonNull
  public final TextView btnSubmit;

  public ActivityRepairEditBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSn, @NonNull TextView tvZhongKongMa, @NonNull TextView tvRepairItem, @NonNull TextView tvRepairDesc, @NonNull RecyclerView rvFaultImages, @NonNull EditText etRepairMemo, @NonNull RecyclerView rvRepairImages, @NonNull TextView btnSubmit) {
    this.rootView = rootView;
    this.tvSn = tvSn;
    this.tvZhongKongMa = tvZhongKongMa;
    this.tvRepairItem = tvRepairItem;
    this.tvRepairDesc = tvRepairDesc;
    this.rvFaultImages = rvFaultImages;
    this.etRepairMemo = etRepairMemo;
    this.rvRepairImages = rvRepairImages;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means the inflater returns the layout root itself, which bind
    // needs. Attaching happens afterwards, and only works with a non-null parent.
    View root = inflater.inflate(R.layout.activity_repair_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters. The first failure ends the
      // search, so later views are not checked.
      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tv_zhong_kong_ma;
      TextView tvZhongKongMa = ViewBindings.findChildViewById(rootView, id);
      if (tvZhongKongMa == null) {
        break missingId;
      }

      id = R.id.tv_repair_item;
      TextView tvRepairItem = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairItem == null) {
        break missingId;
      }

      id = R.id.tv_repair_desc;
      TextView tvRepairDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairDesc == null) {
        break missingId;
      }

      id = R.id.rv_fault_images;
      RecyclerView rvFaultImages = ViewBindings.findChildViewById(rootView, id);
      if (rvFaultImages == null) {
        break missingId;
      }

      id = R.id.et_repair_memo;
      EditText etRepairMemo = ViewBindings.findChildViewById(rootView, id);
      if (etRepairMemo == null) {
        break missingId;
      }

      id = R.id.rv_repair_images;
      RecyclerView rvRepairImages = ViewBindings.findChildViewById(rootView, id);
      if (rvRepairImages == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The cast relies on the layout root being a LinearLayout; otherwise a ClassCastException
      // escapes instead of the missing-view error.
      return new ActivityRepairEditBinding((LinearLayout) rootView, tvSn, tvZhongKongMa, tvRepairItem, tvRepairDesc, rvFaultImages, etRepairMemo, rvRepairImages, btnSubmit);
    }
    // If et_repair_memo is absent, tv_sn through rv_fault_images are found, id stays
    // R.id.et_repair_memo, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
