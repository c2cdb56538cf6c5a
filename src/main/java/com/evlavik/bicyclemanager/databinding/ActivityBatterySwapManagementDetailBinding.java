/*
 * Binds the battery swap management detail layout, a LinearLayout whose eighteen TextViews show
 * one record's fields. inflate creates the view tree and passes it to bind, which fetches every
 * TextView by ID in constructor order and throws NullPointerException naming the first ID it
 * cannot find. Because construction happens only after all lookups succeed, every field of an
 * instance points at a view in the same tree, and getRoot returns that tree's top.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cdgj.app.R;

public final class ActivityBatterySwapManagementDetailBinding implements ViewBinding {
  /**
   * The top view of this layout; every other field was found beneath it by bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvMoveCarId;

  /**
   * Looked up by R.id.tv_sn, the same entry name used for the serial field of the swap detail
   * screen; each lookup only searches its own root, so the two screens do not collide.
   */
  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvZhongKongMa;

  @NonNull
  public final TextView tvOperatorUserName;

  @NonNull
  public final TextView tvOperatorUserTel;

  @NonNull
  public final TextView tvOpenMoveTime;

  @NonNull
  public final TextView tvEndMoveTime;

  @NonNull
  public final TextView tvRunningTime;

  @NonNull
  public final TextView tvBeginAddress;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvStartBatteryNo;

  @NonNull
  public final TextView tvEndBatteryNo;

  @NonNull
  public final TextView tvBeginSoc;

  @NonNull
  public final TextView tvEndSoc;

  @NonNull
  public final TextView tvSocDiff;

  @NonNull
  public final TextView tvPersonScore;

  @NonNull
  public final TextView tvAuditStatusTitle;

  @NonNull
  public final TextView tvAuditMemo;

  /**
   * Only stores the references; it neither checks them for null nor searches for views, so calling
   * it directly skips the ID checks that bind does.
   */
  public ActivityBatterySwapManagementDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMoveCarId, @NonNull TextView tvSn, @NonNull TextView tvZhongKongMa, @NonNull TextView tvOperatorUserName, @NonNull TextView tvOperatorUserTel, @NonNull TextView tvOpenMoveTime, @NonNull TextView tvEndMoveTime, @NonNull TextView tvRunningTime, @NonNull TextView tvBeginAddress, @NonNull TextView tvEndAddress, @NonNull TextView tvStartBatteryNo, @NonNull TextView tvEndBatteryNo, @NonNull TextView tvBeginSoc, @NonNull TextView tvEndSoc, @NonNull TextView tvSocDiff, @NonNull TextView tvPersonScore, @NonNull TextView tvAuditStatusTitle, @NonNull TextView tvAuditMemo) {
    this.rootView = rootView;
    this.tvMoveCarId = tvMoveCarId;
    this.tvSn = tvSn;
    this.tvZhongKongMa = tvZhongKongMa;
    this.tvOperatorUserName = tvOperatorUserName;
    this.tvOperatorUserTel = tvOperatorUserTel;
    this.tvOpenMoveTime = tvOpenMoveTime;
    this.tvEndMoveTime = tvEndMoveTime;
    this.tvRunningTime = tvRunningTime;
    this.tvBeginAddress = tvBeginAddress;
    this.tvEndAddress = tvEndAddress;
    this.tvStartBatteryNo = tvStartBatteryNo;
    this.tvEndBatteryNo = tvEndBatteryNo;
    this.tvBeginSoc = tvBeginSoc;
    this.tvEndSoc = tvEndSoc;
    this.tvSocDiff = tvSocDiff;
    this.tvPersonScore = tvPersonScore;
    this.tvAuditStatusTitle = tvAuditStatusTitle;
    this.tvAuditMemo = tvAuditMemo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatterySwapManagementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the new view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatterySwapManagementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root and not the parent;
    // attaching, if asked for, follows.
    View root = inflater.inflate(R.layout.activity_battery_swap_management_detail, parent, false);
    // A true attachToParent with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns what bind returns, so any missing ID in the inflated layout surfaces here as an
    // exception.
    return bind(root);
  }

  @NonNull
  public static ActivityBatterySwapManagementDetailBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up and is read after the labeled block to name the view
    // that was missing.
    int id;
    // Any break below leaves this block and runs the throw; falling through its end is impossible
    // because the block ends in a return.
    missingId: {
      // The eighteen lookups run in constructor parameter order; when one fails, the lookups after
      // it are skipped.
      id = R.id.tv_move_car_id;
      TextView tvMoveCarId = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveCarId == null) {
        break missingId;
      }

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

      id = R.id.tv_operator_user_name;
      TextView tvOperatorUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorUserName == null) {
        break missingId;
      }

      id = R.id.tv_operator_user_tel;
      TextView tvOperatorUserTel = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorUserTel == null) {
        break missingId;
      }

      id = R.id.tv_open_move_time;
      TextView tvOpenMoveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenMoveTime == null) {
        break missingId;
      }

      id = R.id.tv_end_move_time;
      TextView tvEndMoveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndMoveTime == null) {
        break missingId;
      }

      id = R.id.tv_running_time;
      TextView tvRunningTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRunningTime == null) {
        break missingId;
      }

      id = R.id.tv_begin_address;
      TextView tvBeginAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginAddress == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_start_battery_no;
      TextView tvStartBatteryNo = ViewBindings.findChildViewById(rootView, id);
      if (tvStartBatteryNo == null) {
        break missingId;
      }

      id = R.id.tv_end_battery_no;
      TextView tvEndBatteryNo = ViewBindings.findChildViewById(rootView, id);
      if (tvEndBatteryNo == null) {
        break missingId;
      }

      id = R.id.tv_begin_soc;
      TextView tvBeginSoc = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginSoc == null) {
        break missingId;
      }

      id = R.id.tv_end_soc;
      TextView tvEndSoc = ViewBindings.findChildViewById(rootView, id);
      if (tvEndSoc == null) {
        break missingId;
      }

      // Found by ID like the rest; this class performs no arithmetic and does not relate it to the
      // begin and end SOC views.
      id = R.id.tv_soc_diff;
      TextView tvSocDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvSocDiff == null) {
        break missingId;
      }

      id = R.id.tv_person_score;
      TextView tvPersonScore = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonScore == null) {
        break missingId;
      }

      id = R.id.tv_audit_status_title;
      TextView tvAuditStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditStatusTitle == null) {
        break missingId;
      }

      // Last lookup: a missing tv_audit_memo is reported only after the seventeen earlier views
      // were all found.
      id = R.id.tv_audit_memo;
      TextView tvAuditMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditMemo == null) {
        break missingId;
      }

      // Every lookup returned a view; the cast throws ClassCastException if the layout's root is
      // not a LinearLayout.
      return new ActivityBatterySwapManagementDetailBinding((LinearLayout) rootView, tvMoveCarId, tvSn, tvZhongKongMa, tvOperatorUserName, tvOperatorUserTel, tvOpenMoveTime, tvEndMoveTime, tvRunningTime, tvBeginAddress, tvEndAddress, tvStartBatteryNo, tvEndBatteryNo, tvBeginSoc, tvEndSoc, tvSocDiff, tvPersonScore, tvAuditStatusTitle, tvAuditMemo);
    }
    // For example, if tv_end_battery_no were missing, the break happens with id equal to
    // R.id.tv_end_battery_no, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
