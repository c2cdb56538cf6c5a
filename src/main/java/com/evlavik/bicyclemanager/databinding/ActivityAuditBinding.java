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
import com.evlavik.bicyclemanager.ui.widget.CustomTitleBar;

/**
 * Holds typed references to the views of the activity_audit layout: a CustomTitleBar, three title
 * and value text pairs, state and address text, a picture list, and two answer views. inflate()
 * builds the layout and hands it to bind(), which resolves the twelve ids in order and throws
 * NullPointerException naming the first missing one.
 */
public final class ActivityAuditBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CustomTitleBar, so a view with this id of another class makes bind() throw
   * ClassCastException.
   */
  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvValue3;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final RecyclerView picList;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  public ActivityAuditBinding(@NonNull LinearLayout rootView, @NonNull CustomTitleBar titleBar, @NonNull TextView tvTitle1, @NonNull TextView tvValue1, @NonNull TextView tvTitle2, @NonNull TextView tvValue2, @NonNull TextView tvTitle3, @NonNull TextView tvValue3, @NonNull TextView tvState, @NonNull TextView tvAddress, @NonNull RecyclerView picList, @NonNull TextView tvNo, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvTitle1 = tvTitle1;
    this.tvValue1 = tvValue1;
    this.tvTitle2 = tvTitle2;
    this.tvValue2 = tvValue2;
    this.tvTitle3 = tvTitle3;
    this.tvValue3 = tvValue3;
    this.tvState = tvState;
    this.tvAddress = tvAddress;
    this.picList = picList;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is what gets bound, whether or not attachToParent is true.
    View root = inflater.inflate(R.layout.activity_audit, parent, false);
    if (attachToParent) {
      // The root is added to parent by hand, so parent must be non-null in this case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id first, so the break below any failed check leaves id pointing at
    // the missing view.
    missingId: {
      id = R.id.title_bar;
      // The search covers the views under rootView but not rootView itself.
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_value1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_value2;
      TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_value3;
      TextView tvValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue3 == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.pic_list;
      // The RecyclerView is only bound here; its adapter and layout manager are set elsewhere.
      RecyclerView picList = ViewBindings.findChildViewById(rootView, id);
      if (picList == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; the root must be a LinearLayout or the cast
      // throws.
      return new ActivityAuditBinding((LinearLayout) rootView, titleBar, tvTitle1, tvValue1, tvTitle2, tvValue2, tvTitle3, tvValue3, tvState, tvAddress, picList, tvNo, tvYes);
    }
    // When several views are missing, only the first in this order, starting with title_bar, is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
