/*
 * Gives typed access to the views of activity_repair_detail. These are text views for tv_sn,
 * tv_zhong_kong_ma, the repair item and description, accept and finish times, the repair user name
 * and tv_repair_after_demo, plus two RecyclerViews and an inner LinearLayout. inflate creates the
 * tree and passes its root to bind. bind walks the eleven ids in a fixed order and builds the
 * binding only if each is found, throwing otherwise. The binding only holds references; adapters,
 * layout managers and text are left to the caller.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cdgj.app.R;

public final class ActivityRepairDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type comes from the cast in bind.
   */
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

  /**
   * Found and stored only. bind sets no adapter or layout manager, so the caller must set them
   * before any items can appear.
   */
  @NonNull
  public final RecyclerView rvFaultImages;

  /**
   * Held as a container view, so changing its visibility through this field affects everything
   * inside it.
   */
  @NonNull
  public final LinearLayout llRepair;

  @NonNull
  public final TextView tvAcceptTime;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvRepairUserName;

  @NonNull
  public final TextView tvRepairAfterDemo;

  /**
   * Looked up by its own id, rv_repair_images, independently of rvFaultImages.
   */
  @NonNull
  public final RecyclerView rvRepairImages;

  public ActivityRepairDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSn, @NonNull TextView tvZhongKongMa, @NonNull TextView tvRepairItem, @NonNull TextView tvRepairDesc, @NonNull RecyclerView rvFaultImages, @NonNull LinearLayout llRepair, @NonNull TextView tvAcceptTime, @NonNull TextView tvFinishTime, @NonNull TextView tvRepairUserName, @NonNull TextView tvRepairAfterDemo, @NonNull RecyclerView rvRepairImages) {
    this.rootView = rootView;
    this.tvSn = tvSn;
    this.tvZhongKongMa = tvZhongKongMa;
    this.tvRepairItem = tvRepairItem;
    this.tvRepairDesc = tvRepairDesc;
    this.rvFaultImages = rvFaultImages;
    this.llRepair = llRepair;
    this.tvAcceptTime = tvAcceptTime;
    this.tvFinishTime = tvFinishTime;
    this.tvRepairUserName = tvRepairUserName;
    this.tvRepairAfterDemo = tvRepairAfterDemo;
    this.rvRepairImages = rvRepairImages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root is detached until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always receives the layout's own root, not the
    // parent. attachToParent true then adds it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_repair_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from any check below jumps past the return straight to the error lines, with id
    // still set to the id that failed.
    missingId: {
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

      id = R.id.ll_repair;
      LinearLayout llRepair = ViewBindings.findChildViewById(rootView, id);
      if (llRepair == null) {
        break missingId;
      }

      id = R.id.tv_accept_time;
      TextView tvAcceptTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptTime == null) {
        break missingId;
      }

      id = R.id.tv_finish_time;
      TextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_repair_user_name;
      TextView tvRepairUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairUserName == null) {
        break missingId;
      }

      id = R.id.tv_repair_after_demo;
      TextView tvRepairAfterDemo = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairAfterDemo == null) {
        break missingId;
      }

      id = R.id.rv_repair_images;
      RecyclerView rvRepairImages = ViewBindings.findChildViewById(rootView, id);
      if (rvRepairImages == null) {
        break missingId;
      }

      // All eleven views were found. They are passed in the constructor's parameter order, where
      // the two RecyclerViews and the LinearLayout must sit at their exact positions.
      return new ActivityRepairDetailBinding((LinearLayout) rootView, tvSn, tvZhongKongMa, tvRepairItem, tvRepairDesc, rvFaultImages, llRepair, tvAcceptTime, tvFinishTime, tvRepairUserName, tvRepairAfterDemo, rvRepairImages);
    }
    // For example, if only tv_finish_time is missing, the first seven lookups pass, id is
    // R.id.tv_finish_time, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
