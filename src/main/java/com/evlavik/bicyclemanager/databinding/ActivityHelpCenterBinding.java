/*
 * Wraps the activity_help_center layout in a holder that exposes its LinearLayout root and five
 * required children: three LinearLayouts, a RecyclerView and a FrameLayout. The inflate methods
 * create the tree and pass its root to bind. bind looks each child up by ID and constructs the
 * binding only when every lookup succeeds. A missing child ends in a NullPointerException naming
 * that child's resource.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdgj.app.R;

public final class ActivityHelpCenterBinding implements ViewBinding {
  /**
   * Public as well as returned by getRoot; both give the same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final RecyclerView rvHelpCenter;

  @NonNull
  public final FrameLayout flHelpCenter;

  /**
   * Parameter order must match the call in bind. The first three children are all LinearLayouts,
   * so swapping two of them still compiles but wires the wrong views.
   */
  public ActivityHelpCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llReport,
      @NonNull LinearLayout llMsg,
      @NonNull LinearLayout llFeedback,
      @NonNull RecyclerView rvHelpCenter,
      @NonNull FrameLayout flHelpCenter) {
    this.rootView = rootView;
    this.llReport = llReport;
    this.llMsg = llMsg;
    this.llFeedback = llFeedback;
    this.rvHelpCenter = rvHelpCenter;
    this.flHelpCenter = flHelpCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout's own root. When asked
    // to, the method attaches the root itself just below.
    View root = inflater.inflate(R.layout.activity_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is ll_report, ll_msg, ll_feedback, rv_help_center, fl_help_center. If only
    // fl_help_center is absent, the first four lookups succeed, the break skips the return, and
    // the message names fl_help_center.
    missingId: {
      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.rv_help_center;
      RecyclerView rvHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (rvHelpCenter == null) {
        break missingId;
      }

      id = R.id.fl_help_center;
      FrameLayout flHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (flHelpCenter == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other type makes it throw
      // ClassCastException.
      return new ActivityHelpCenterBinding((LinearLayout) rootView, llReport, llMsg, llFeedback, rvHelpCenter, flHelpCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
