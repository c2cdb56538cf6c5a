/*
 * Binds the activity_refund_detail layout: a LinearLayout root and sixteen text views, tvContent
 * plus tvContent1 through tvContent15. Callers use inflate to build the tree from the layout
 * resource, or call bind on a tree they already hold. Both paths end in bind, which finds each
 * view by id in numeric order and passes all of them to the constructor. If any id is absent, bind
 * throws before an instance exists, so every binding returned by bind refers only to views found
 * in that one tree.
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

public final class ActivityRefundDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TextView tvContent5;

  @NonNull
  public final TextView tvContent6;

  @NonNull
  public final TextView tvContent7;

  @NonNull
  public final TextView tvContent8;

  @NonNull
  public final TextView tvContent9;

  @NonNull
  public final TextView tvContent10;

  @NonNull
  public final TextView tvContent11;

  @NonNull
  public final TextView tvContent12;

  @NonNull
  public final TextView tvContent13;

  @NonNull
  public final TextView tvContent14;

  @NonNull
  public final TextView tvContent15;

  /**
   * Every parameter after the root has the same TextView type, so the compiler cannot catch
   * swapped arguments. bind passes them in field order, and that order alone maps each found view
   * to its field.
   */
  public ActivityRefundDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent,
      @NonNull TextView tvContent1,
      @NonNull TextView tvContent2,
      @NonNull TextView tvContent3,
      @NonNull TextView tvContent4,
      @NonNull TextView tvContent5,
      @NonNull TextView tvContent6,
      @NonNull TextView tvContent7,
      @NonNull TextView tvContent8,
      @NonNull TextView tvContent9,
      @NonNull TextView tvContent10,
      @NonNull TextView tvContent11,
      @NonNull TextView tvContent12,
      @NonNull TextView tvContent13,
      @NonNull TextView tvContent14,
      @NonNull TextView tvContent15) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvContent5 = tvContent5;
    this.tvContent6 = tvContent6;
    this.tvContent7 = tvContent7;
    this.tvContent8 = tvContent8;
    this.tvContent9 = tvContent9;
    this.tvContent10 = tvContent10;
    this.tvContent11 = tvContent11;
    this.tvContent12 = tvContent12;
    this.tvContent13 = tvContent13;
    this.tvContent14 = tvContent14;
    this.tvContent15 = tvContent15;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call never attaches. The view is added afterwards only when attachToParent is
    // true, and that path needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_refund_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets every failed lookup leave through one break to a single error path,
    // instead of sixteen separate throws.
    missingId: {
      // Each assignment to id comes before its lookup, so after a break id still names the view
      // that was not found.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_content4;
      TextView tvContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.tv_content5;
      TextView tvContent5 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent5 == null) {
        break missingId;
      }

      id = R.id.tv_content6;
      TextView tvContent6 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent6 == null) {
        break missingId;
      }

      id = R.id.tv_content7;
      TextView tvContent7 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent7 == null) {
        break missingId;
      }

      id = R.id.tv_content8;
      TextView tvContent8 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent8 == null) {
        break missingId;
      }

      id = R.id.tv_content9;
      TextView tvContent9 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent9 == null) {
        break missingId;
      }

      id = R.id.tv_content10;
      TextView tvContent10 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent10 == null) {
        break missingId;
      }

      id = R.id.tv_content11;
      TextView tvContent11 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent11 == null) {
        break missingId;
      }

      id = R.id.tv_content12;
      TextView tvContent12 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent12 == null) {
        break missingId;
      }

      id = R.id.tv_content13;
      TextView tvContent13 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent13 == null) {
        break missingId;
      }

      id = R.id.tv_content14;
      TextView tvContent14 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent14 == null) {
        break missingId;
      }

      id = R.id.tv_content15;
      TextView tvContent15 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent15 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast assumes the layout root is a
      // LinearLayout.
      return new ActivityRefundDetailBinding((LinearLayout) rootView, tvContent, tvContent1, tvContent2, tvContent3, tvContent4, tvContent5, tvContent6, tvContent7, tvContent8, tvContent9, tvContent10, tvContent11, tvContent12, tvContent13, tvContent14, tvContent15);
    }
    // Worked case: if tv_content7 is missing, the lookups for tv_content through tv_content6
    // succeed and id holds R.id.tv_content7. The message then ends with that entry's full resource
    // name, ending in id/tv_content7.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of bind or inflate need no throws
    // clause. The message carries the missing id's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
