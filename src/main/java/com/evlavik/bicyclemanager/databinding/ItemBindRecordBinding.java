/*
 * Binds the item_bind_record layout: a LinearLayout root and three TextViews with ids tv_sn,
 * tv_che_jia_hao and tv_zhong_kong_ma. inflate creates the tree and bind finds the three beneath
 * the root in that order, constructing the binding only when all are present and otherwise
 * throwing with the first missing id's name.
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

public final class ItemBindRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvCheJiaHao;

  @NonNull
  public final TextView tvZhongKongMa;

  /**
   * Three TextView parameters in a row; passing them out of order compiles and binds the wrong
   * views.
   */
  public ItemBindRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSn,
      @NonNull TextView tvCheJiaHao,
      @NonNull TextView tvZhongKongMa) {
    this.rootView = rootView;
    this.tvSn = tvSn;
    this.tvCheJiaHao = tvCheJiaHao;
    this.tvZhongKongMa = tvZhongKongMa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBindRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached row with no parent, so the root gets no layout params from its layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bind_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      // Reached only when tv_sn was found; a break here reports tv_che_jia_hao.
      id = R.id.tv_che_jia_hao;
      TextView tvCheJiaHao = ViewBindings.findChildViewById(rootView, id);
      if (tvCheJiaHao == null) {
        break missingId;
      }

      id = R.id.tv_zhong_kong_ma;
      TextView tvZhongKongMa = ViewBindings.findChildViewById(rootView, id);
      if (tvZhongKongMa == null) {
        break missingId;
      }

      return new ItemBindRecordBinding((LinearLayout) rootView, tvSn, tvCheJiaHao, tvZhongKongMa);
    }
    // Example: a row missing tv_zhong_kong_ma gets past two checks and fails with a message ending
    // in id/tv_zhong_kong_ma.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
