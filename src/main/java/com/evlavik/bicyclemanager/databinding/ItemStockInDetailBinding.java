/*
 * Binds item_stock_in_detail, a LinearLayout row with three TextViews: tv_sequence, tv_sn and
 * tv_zhong_kong_title. inflate builds the row and defers to bind, which resolves the three
 * children in order and either returns the binding or throws naming the first missing id.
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

public final class ItemStockInDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvSequence;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvZhongKongTitle;

  /**
   * No lookup or checks here; bind supplies verified views.
   */
  public ItemStockInDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSequence,
      @NonNull TextView tvSn,
      @NonNull TextView tvZhongKongTitle) {
    this.rootView = rootView;
    this.tvSequence = tvSequence;
    this.tvSn = tvSn;
    this.tvZhongKongTitle = tvZhongKongTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockInDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this row; addView then attaches it on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_stock_in_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockInDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup searches only descendants of rootView; with tv_sequence and tv_sn found but
      // tv_zhong_kong_title missing, id ends as R.id.tv_zhong_kong_title and that name appears in
      // the exception.
      id = R.id.tv_sequence;
      TextView tvSequence = ViewBindings.findChildViewById(rootView, id);
      if (tvSequence == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tv_zhong_kong_title;
      TextView tvZhongKongTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvZhongKongTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new ItemStockInDetailBinding((LinearLayout) rootView, tvSequence, tvSn, tvZhongKongTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
