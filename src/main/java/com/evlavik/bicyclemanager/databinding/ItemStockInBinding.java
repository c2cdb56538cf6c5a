/*
 * Binds item_stock_in, a LinearLayout row with four TextViews: order number, operator, creation
 * time and count. inflate creates the row, attaches it to parent only on request, and hands it to
 * bind, which resolves the children in order and throws a NullPointerException naming the first
 * missing id.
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

public final class ItemStockInBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCount;

  /**
   * Accepts the views unchecked; only bind verifies them against the layout.
   */
  public ItemStockInBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOrderNo,
      @NonNull TextView tvOperator,
      @NonNull TextView tvCreateTime,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.tvOrderNo = tvOrderNo;
    this.tvOperator = tvOperator;
    this.tvCreateTime = tvCreateTime;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockInBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the returned root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Must stay false: with true, inflate returns parent and bind would search and cast the
    // container instead of the row.
    View root = inflater.inflate(R.layout.item_stock_in, parent, false);
    if (attachToParent) {
      // parent is @Nullable but this call needs it non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If tv_operator is missing, id holds R.id.tv_operator at the break, and tv_create_time and
    // tv_count are not searched.
    missingId: {
      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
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

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout.
      return new ItemStockInBinding((LinearLayout) rootView, tvOrderNo, tvOperator, tvCreateTime, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
