/*
 * Binds item_vehicle_log, a LinearLayout entry with seven TextViews covering SN, tv_zhong_kong_ma,
 * operator, creation time, event type, memo and order number. inflate creates the entry, adds it
 * to parent only when asked, and hands it to bind, which resolves the seven children in order and
 * throws a NullPointerException naming the first missing id. Callers read and fill the children
 * through the public final fields.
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

public final class ItemVehicleLogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvZhongKongMa;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvEventType;

  @NonNull
  public final TextView tvMemo;

  @NonNull
  public final TextView tvOrderNo;

  /**
   * Assigns without checks; bind is the path that guarantees non-null arguments.
   */
  public ItemVehicleLogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSn,
      @NonNull TextView tvZhongKongMa,
      @NonNull TextView tvOperator,
      @NonNull TextView tvCreateTime,
      @NonNull TextView tvEventType,
      @NonNull TextView tvMemo,
      @NonNull TextView tvOrderNo) {
    this.rootView = rootView;
    this.tvSn = tvSn;
    this.tvZhongKongMa = tvZhongKongMa;
    this.tvOperator = tvOperator;
    this.tvCreateTime = tvCreateTime;
    this.tvEventType = tvEventType;
    this.tvMemo = tvMemo;
    this.tvOrderNo = tvOrderNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the entry comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than inflate so the returned view is the entry itself;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vehicle_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleLogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order; if tv_event_type is missing, id holds R.id.tv_event_type at the
    // break, tv_memo and tv_order_no are skipped, and the message names tv_event_type.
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

      id = R.id.tv_operator;
      TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_event_type;
      TextView tvEventType = ViewBindings.findChildViewById(rootView, id);
      if (tvEventType == null) {
        break missingId;
      }

      id = R.id.tv_memo;
      TextView tvMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvMemo == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      // All seven children are TextView, so correctness rests on argument order matching the
      // constructor; a swap compiles and binds the wrong views.
      return new ItemVehicleLogBinding((LinearLayout) rootView, tvSn, tvZhongKongMa, tvOperator, tvCreateTime, tvEventType, tvMemo, tvOrderNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
