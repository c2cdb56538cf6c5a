/*
 * Collects the close icon, six detail TextViews and the image RecyclerView of the
 * dialog_inspection_detail layout behind one object. Callers obtain it from inflate, which
 * inflates the layout and delegates to bind, or from bind directly when the view tree already
 * exists. bind looks up all eight children in a fixed sequence and stops at the first absent one,
 * so it never returns a binding with a missing child.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cdgj.app.R;

public final class DialogInspectionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvCommitTime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvAuditStatus;

  @NonNull
  public final TextView tvAuditTime;

  @NonNull
  public final TextView tvAuditFeedback;

  /**
   * Only the RecyclerView widget is bound; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvImages;

  /**
   * Assigns fields one-to-one in parameter order. Swapping two TextView arguments would still
   * compile, but text would show in the wrong view.
   */
  public DialogInspectionDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvType, @NonNull TextView tvCommitTime, @NonNull TextView tvLocation, @NonNull TextView tvAuditStatus, @NonNull TextView tvAuditTime, @NonNull TextView tvAuditFeedback, @NonNull RecyclerView rvImages) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvType = tvType;
    this.tvCommitTime = tvCommitTime;
    this.tvLocation = tvLocation;
    this.tvAuditStatus = tvAuditStatus;
    this.tvAuditTime = tvAuditTime;
    this.tvAuditFeedback = tvAuditFeedback;
    this.rvImages = rvImages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInspectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInspectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_inspection_detail, parent, false);
    // If attachToParent is true while parent is null, addView throws NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInspectionDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Every lookup follows the same pattern: record the ID, search rootView's descendants, and
      // leave the block on null. The recorded ID is what the error reports.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_commit_time;
      TextView tvCommitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitTime == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_audit_status;
      TextView tvAuditStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditStatus == null) {
        break missingId;
      }

      id = R.id.tv_audit_time;
      TextView tvAuditTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditTime == null) {
        break missingId;
      }

      id = R.id.tv_audit_feedback;
      TextView tvAuditFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditFeedback == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root cast requires the layout's top
      // element to be a LinearLayout.
      return new DialogInspectionDetailBinding((LinearLayout) rootView, ivClose, tvType, tvCommitTime, tvLocation, tvAuditStatus, tvAuditTime, tvAuditFeedback, rvImages);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name. If
    // tv_audit_time were the first absent view, the message would end in id/tv_audit_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
