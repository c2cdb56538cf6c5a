/*
 * Binds the item_battery_replace_history layout, keeping its root LinearLayout and four TextViews
 * as final fields. inflate creates the view tree and passes it to bind. bind looks up each
 * TextView by id and throws, naming the first absent id, instead of returning a partly filled
 * binding.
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

public final class ItemBatteryReplaceHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvStatus;

  /**
   * Assigns the views without checking them; use bind unless the four TextViews are already known
   * to come from this layout.
   */
  public ItemBatteryReplaceHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSn, @NonNull TextView tvTime, @NonNull TextView tvOperator, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvSn = tvSn;
    this.tvTime = tvTime;
    this.tvOperator = tvOperator;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatteryReplaceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatteryReplaceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only shapes the LayoutParams and the returned root is
    // the item view itself.
    View root = inflater.inflate(R.layout.item_battery_replace_history, parent, false);
    // Attaching needs a non-null parent; with a null parent and a true flag, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves tv_sn, tv_time, tv_operator and tv_status in that order. A null result breaks out of
   * the labeled block with id holding the missing view's id.
   */
  @NonNull
  public static ItemBatteryReplaceHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Runs only when all four lookups succeeded; a root that is not a LinearLayout fails the
      // cast with ClassCastException.
      return new ItemBatteryReplaceHistoryBinding((LinearLayout) rootView, tvSn, tvTime, tvOperator, tvStatus);
    }
    // If tv_time and tv_status are both missing, only tv_time is named, because the search stops
    // at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
