/*
 * Binds item_statistics_header, a LinearLayout with two title and number TextView pairs
 * (tvYunyingTitle with tvYunyingNum, tvXiajiaTitle with tvXiajiaNum) and a RecyclerView
 * rvTopStats. inflate builds the header and passes it to bind, which resolves the five children in
 * order and throws a NullPointerException naming the first missing one; callers then use the
 * children through the public fields.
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

public final class ItemStatisticsHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvYunyingTitle;

  @NonNull
  public final TextView tvYunyingNum;

  @NonNull
  public final TextView tvXiajiaTitle;

  @NonNull
  public final TextView tvXiajiaNum;

  /**
   * bind's generic lookup casts to RecyclerView, so a different view type under rvTopStats throws
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView rvTopStats;

  /**
   * Plain assignment; these parameters are only checked when the binding comes from bind.
   */
  public ItemStatisticsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvYunyingTitle,
      @NonNull TextView tvYunyingNum,
      @NonNull TextView tvXiajiaTitle,
      @NonNull TextView tvXiajiaNum,
      @NonNull RecyclerView rvTopStats) {
    this.rootView = rootView;
    this.tvYunyingTitle = tvYunyingTitle;
    this.tvYunyingNum = tvYunyingNum;
    this.tvXiajiaTitle = tvXiajiaTitle;
    this.tvXiajiaNum = tvXiajiaNum;
    this.rvTopStats = rvTopStats;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached header with null parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; addView is called only when attachToParent is true and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_statistics_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The four TextViews are checked before the RecyclerView; if tvXiajiaNum and rvTopStats are
    // both missing, id holds R.id.tvXiajiaNum at the break, so only that id appears in the
    // message.
    missingId: {
      id = R.id.tvYunyingTitle;
      TextView tvYunyingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYunyingTitle == null) {
        break missingId;
      }

      id = R.id.tvYunyingNum;
      TextView tvYunyingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvYunyingNum == null) {
        break missingId;
      }

      id = R.id.tvXiajiaTitle;
      TextView tvXiajiaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvXiajiaTitle == null) {
        break missingId;
      }

      id = R.id.tvXiajiaNum;
      TextView tvXiajiaNum = ViewBindings.findChildViewById(rootView, id);
      if (tvXiajiaNum == null) {
        break missingId;
      }

      id = R.id.rvTopStats;
      RecyclerView rvTopStats = ViewBindings.findChildViewById(rootView, id);
      if (rvTopStats == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout, after all five
      // children were found.
      return new ItemStatisticsHeaderBinding((LinearLayout) rootView, tvYunyingTitle, tvYunyingNum, tvXiajiaTitle, tvXiajiaNum, rvTopStats);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
