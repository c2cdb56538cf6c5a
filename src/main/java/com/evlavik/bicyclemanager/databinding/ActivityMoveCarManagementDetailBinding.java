/*
 * Binds the activity_move_car_management_detail layout to thirty child-view fields plus its root.
 * inflate builds the tree and hands the root to bind. bind finds each child by id in declaration
 * order and stops at the first one that is absent. The constructor only stores references, so a
 * binding built through bind has every field non-null, while one built directly holds whatever the
 * caller passed. Most fields are TextViews. The exceptions are btnNavigate, the two plain View
 * separators, the two LinearLayout rows and the photoList RecyclerView.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cdgj.app.R;

public final class ActivityMoveCarManagementDetailBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts it to LinearLayout, so a layout whose root is another type fails
   * with ClassCastException after all thirty lookups have succeeded.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvMoveCarId;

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
  public final TextView tvNoOrderTime;

  @NonNull
  public final TextView tvBeginAddress;

  @NonNull
  public final TextView tvEndAddress;

  /**
   * The only Button in this binding, looked up from btn_navigate; a view under that id that is not
   * a Button fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final Button btnNavigate;

  @NonNull
  public final TextView tvBeginMoveStatusTitle;

  @NonNull
  public final TextView tvMoveDistance;

  @NonNull
  public final TextView tvMoveCarsTypeTitle;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvMemo;

  @NonNull
  public final TextView tvMoveCarsFailReson;

  @NonNull
  public final TextView tvPersonScore;

  @NonNull
  public final TextView tvDataFrom;

  @NonNull
  public final TextView tvAuditStatusTitle;

  /**
   * Typed as plain View, so any widget carrying the line2 id satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View line2;

  /**
   * LinearLayout found under ll_audit_person; it is checked after line2 and before
   * tv_audit_user_name, so a layout missing it reports ll_audit_person and skips every later
   * lookup.
   */
  @NonNull
  public final LinearLayout llAuditPerson;

  @NonNull
  public final TextView tvAuditUserName;

  /**
   * Like line2, accepts any View under the line3 id.
   */
  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout llAuditTime;

  @NonNull
  public final TextView tvAuditTime;

  @NonNull
  public final TextView tvAuditMemo;

  @NonNull
  public final TextView tvXieZuoUserNames;

  /**
   * The one RecyclerView here and the last view bind looks up, so its absence is reported only
   * when every earlier id was found.
   */
  @NonNull
  public final RecyclerView photoList;

  public ActivityMoveCarManagementDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMoveCarId, @NonNull TextView tvSn, @NonNull TextView tvZhongKongMa, @NonNull TextView tvOperatorUserName, @NonNull TextView tvOperatorUserTel, @NonNull TextView tvOpenMoveTime, @NonNull TextView tvEndMoveTime, @NonNull TextView tvRunningTime, @NonNull TextView tvNoOrderTime, @NonNull TextView tvBeginAddress, @NonNull TextView tvEndAddress, @NonNull Button btnNavigate, @NonNull TextView tvBeginMoveStatusTitle, @NonNull TextView tvMoveDistance, @NonNull TextView tvMoveCarsTypeTitle, @NonNull TextView tvOrderNo, @NonNull TextView tvMemo, @NonNull TextView tvMoveCarsFailReson, @NonNull TextView tvPersonScore, @NonNull TextView tvDataFrom, @NonNull TextView tvAuditStatusTitle, @NonNull View line2, @NonNull LinearLayout llAuditPerson, @NonNull TextView tvAuditUserName, @NonNull View line3, @NonNull LinearLayout llAuditTime, @NonNull TextView tvAuditTime, @NonNull TextView tvAuditMemo, @NonNull TextView tvXieZuoUserNames, @NonNull RecyclerView photoList) {
    this.rootView = rootView;
    this.tvMoveCarId = tvMoveCarId;
    this.tvSn = tvSn;
    this.tvZhongKongMa = tvZhongKongMa;
    this.tvOperatorUserName = tvOperatorUserName;
    this.tvOperatorUserTel = tvOperatorUserTel;
    this.tvOpenMoveTime = tvOpenMoveTime;
    this.tvEndMoveTime = tvEndMoveTime;
    this.tvRunningTime = tvRunningTime;
    this.tvNoOrderTime = tvNoOrderTime;
    this.tvBeginAddress = tvBeginAddress;
    this.tvEndAddress = tvEndAddress;
    this.btnNavigate = btnNavigate;
    this.tvBeginMoveStatusTitle = tvBeginMoveStatusTitle;
    this.tvMoveDistance = tvMoveDistance;
    this.tvMoveCarsTypeTitle = tvMoveCarsTypeTitle;
    this.tvOrderNo = tvOrderNo;
    this.tvMemo = tvMemo;
    this.tvMoveCarsFailReson = tvMoveCarsFailReson;
    this.tvPersonScore = tvPersonScore;
    this.tvDataFrom = tvDataFrom;
    this.tvAuditStatusTitle = tvAuditStatusTitle;
    this.line2 = line2;
    this.llAuditPerson = llAuditPerson;
    this.tvAuditUserName = tvAuditUserName;
    this.line3 = line3;
    this.llAuditTime = llAuditTime;
    this.tvAuditTime = tvAuditTime;
    this.tvAuditMemo = tvAuditMemo;
    this.tvXieZuoUserNames = tvXieZuoUserNames;
    this.photoList = photoList;
  }

  /**
   * Returns the LinearLayout root so callers can pass it where a View is expected, for example as
   * the activity's content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityMoveCarManagementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoveCarManagementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent, if given, supplies only layout params, and
    // addView below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_move_car_management_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoveCarManagementDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. id is
    // reassigned before each lookup, so it always names the view that was just not found.
    missingId: {
      id = R.id.tv_move_car_id;
      // findChildViewById is generic in its return type, so the cast to TextView happens at this
      // assignment. A view of another type under this id throws ClassCastException here and never
      // reaches the null check.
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

      id = R.id.tv_no_order_time;
      TextView tvNoOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOrderTime == null) {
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

      id = R.id.btn_navigate;
      Button btnNavigate = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigate == null) {
        break missingId;
      }

      id = R.id.tv_begin_move_status_title;
      TextView tvBeginMoveStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginMoveStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_move_distance;
      TextView tvMoveDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveDistance == null) {
        break missingId;
      }

      id = R.id.tv_move_cars_type_title;
      TextView tvMoveCarsTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveCarsTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_memo;
      TextView tvMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvMemo == null) {
        break missingId;
      }

      id = R.id.tv_move_cars_fail_reson;
      TextView tvMoveCarsFailReson = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveCarsFailReson == null) {
        break missingId;
      }

      id = R.id.tv_person_score;
      TextView tvPersonScore = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonScore == null) {
        break missingId;
      }

      id = R.id.tv_data_from;
      TextView tvDataFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvDataFrom == null) {
        break missingId;
      }

      id = R.id.tv_audit_status_title;
      TextView tvAuditStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditStatusTitle == null) {
        break missingId;
      }

      // line2 and line3 are the only lookups assigned to a plain View, so neither can fail on
      // type.
      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_audit_person;
      LinearLayout llAuditPerson = ViewBindings.findChildViewById(rootView, id);
      if (llAuditPerson == null) {
        break missingId;
      }

      id = R.id.tv_audit_user_name;
      TextView tvAuditUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditUserName == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.ll_audit_time;
      LinearLayout llAuditTime = ViewBindings.findChildViewById(rootView, id);
      if (llAuditTime == null) {
        break missingId;
      }

      id = R.id.tv_audit_time;
      TextView tvAuditTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditTime == null) {
        break missingId;
      }

      id = R.id.tv_audit_memo;
      TextView tvAuditMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditMemo == null) {
        break missingId;
      }

      id = R.id.tv_xie_zuo_user_names;
      TextView tvXieZuoUserNames = ViewBindings.findChildViewById(rootView, id);
      if (tvXieZuoUserNames == null) {
        break missingId;
      }

      // Reaching this lookup means all twenty-nine earlier views were found. For example, a layout
      // without tv_audit_memo breaks at that step, and tv_xie_zuo_user_names and photo_list are
      // never searched.
      id = R.id.photo_list;
      RecyclerView photoList = ViewBindings.findChildViewById(rootView, id);
      if (photoList == null) {
        break missingId;
      }

      // The constructor argument order follows the field order. Swapping two TextView arguments
      // would still compile but bind the wrong views.
      return new ActivityMoveCarManagementDetailBinding((LinearLayout) rootView, tvMoveCarId, tvSn, tvZhongKongMa, tvOperatorUserName, tvOperatorUserTel, tvOpenMoveTime, tvEndMoveTime, tvRunningTime, tvNoOrderTime, tvBeginAddress, tvEndAddress, btnNavigate, tvBeginMoveStatusTitle, tvMoveDistance, tvMoveCarsTypeTitle, tvOrderNo, tvMemo, tvMoveCarsFailReson, tvPersonScore, tvDataFrom, tvAuditStatusTitle, line2, llAuditPerson, tvAuditUserName, line3, llAuditTime, tvAuditTime, tvAuditMemo, tvXieZuoUserNames, photoList);
    }
    // Turns the numeric id left by the failed step into its resource name, so the message reads as
    // the id text, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
