/*
 * Binds item_statistics_module, a LinearLayout with a main title, a subtitle and a RecyclerView
 * rvStats. inflate builds the module, adds it to parent only when asked, and delegates to bind,
 * which locates the three children in order and throws NullPointerException naming the first one
 * absent.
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

public final class ItemStatisticsModuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * bind's generic lookup casts to RecyclerView, so a different widget under rvStats fails with
   * ClassCastException rather than the missing-id path.
   */
  @NonNull
  public final RecyclerView rvStats;

  /**
   * Stores the views unchecked; bind performs the checks.
   */
  public ItemStatisticsModuleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMainTitle,
      @NonNull TextView tvSubTitle,
      @NonNull RecyclerView rvStats) {
    this.rootView = rootView;
    this.tvMainTitle = tvMainTitle;
    this.tvSubTitle = tvSubTitle;
    this.rvStats = rvStats;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticsModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps inflate's return value as the module root that bind expects.
    View root = inflater.inflate(R.layout.item_statistics_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsModuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With tvMainTitle and tvSubTitle present but rvStats missing, the third break leaves id at
    // R.id.rvStats, which the message then names.
    missingId: {
      id = R.id.tvMainTitle;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.rvStats;
      RecyclerView rvStats = ViewBindings.findChildViewById(rootView, id);
      if (rvStats == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout.
      return new ItemStatisticsModuleBinding((LinearLayout) rootView, tvMainTitle, tvSubTitle, rvStats);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
