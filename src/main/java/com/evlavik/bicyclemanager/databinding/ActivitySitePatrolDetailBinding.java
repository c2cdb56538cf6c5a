/*
 * Exposes the views of the activity_site_patrol_detail layout: eight TextViews, the llAuditor
 * LinearLayout and the photo_list RecyclerView, under a LinearLayout root. inflate creates the
 * tree and hands the root to bind. bind resolves the ten children in declaration order and throws
 * NullPointerException for the first one it cannot find. A returned binding therefore has every
 * field set and non-null, and the fields are final, so a new view tree needs a new binding.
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

public final class ActivitySitePatrolDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvOperatorUserName;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAuditStatus;

  @NonNull
  public final LinearLayout llAuditor;

  @NonNull
  public final TextView tvAuditor;

  @NonNull
  public final TextView tvAuditorTime;

  @NonNull
  public final TextView tvAuditorDes;

  @NonNull
  public final RecyclerView photoList;

  /**
   * Eight parameters are TextViews, so they are matched only by position. bind passes them in
   * exactly this order, and reordering either side would compile while binding the wrong views.
   */
  public ActivitySitePatrolDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSn, @NonNull TextView tvOperatorUserName, @NonNull TextView tvCreateTime, @NonNull TextView tvAddress, @NonNull TextView tvAuditStatus, @NonNull LinearLayout llAuditor, @NonNull TextView tvAuditor, @NonNull TextView tvAuditorTime, @NonNull TextView tvAuditorDes, @NonNull RecyclerView photoList) {
    this.rootView = rootView;
    this.tvSn = tvSn;
    this.tvOperatorUserName = tvOperatorUserName;
    this.tvCreateTime = tvCreateTime;
    this.tvAddress = tvAddress;
    this.tvAuditStatus = tvAuditStatus;
    this.llAuditor = llAuditor;
    this.tvAuditor = tvAuditor;
    this.tvAuditorTime = tvAuditorTime;
    this.tvAuditorDes = tvAuditorDes;
    this.photoList = photoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySitePatrolDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root keeps no container-based layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySitePatrolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true would make inflate return the parent instead of the new root, so false is
    // passed. Attaching is done by addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_site_patrol_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySitePatrolDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first records its id, so the code after the block knows which view was absent.
    // For example, if the first five lookups succeed but ll_auditor is missing, id stays at
    // R.id.ll_auditor. The three auditor TextViews and photo_list are then never searched.
    missingId: {
      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tv_operator_user_name;
      TextView tvOperatorUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorUserName == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_audit_status;
      TextView tvAuditStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditStatus == null) {
        break missingId;
      }

      id = R.id.ll_auditor;
      LinearLayout llAuditor = ViewBindings.findChildViewById(rootView, id);
      if (llAuditor == null) {
        break missingId;
      }

      id = R.id.tv_auditor;
      TextView tvAuditor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditor == null) {
        break missingId;
      }

      id = R.id.tv_auditor_time;
      TextView tvAuditorTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditorTime == null) {
        break missingId;
      }

      id = R.id.tv_auditor_des;
      TextView tvAuditorDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditorDes == null) {
        break missingId;
      }

      id = R.id.photo_list;
      RecyclerView photoList = ViewBindings.findChildViewById(rootView, id);
      if (photoList == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null views. The cast assumes the layout root
      // is a LinearLayout and throws ClassCastException otherwise.
      return new ActivitySitePatrolDetailBinding((LinearLayout) rootView, tvSn, tvOperatorUserName, tvCreateTime, tvAddress, tvAuditStatus, llAuditor, tvAuditor, tvAuditorTime, tvAuditorDes, photoList);
    }
    // The missingId string shares its name with the block label; Java keeps labels and variables
    // in separate namespaces, so both can coexist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
