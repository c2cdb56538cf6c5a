/*
 * Maps the activity_image_viewer layout to fields: a LinearLayout root, two TextViews and a
 * ViewPager2. The single-argument inflate delegates with no parent; the three-argument one
 * inflates, optionally attaches, and passes the tree to bind, which looks up counter_text,
 * view_pager and tv_page_indicator in that order before constructing.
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
import androidx.viewpager2.widget.ViewPager2;

import com.cdgj.app.R;

public final class ActivityImageViewerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView tvPageIndicator;

  public ActivityImageViewerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView counterText,
      @NonNull ViewPager2 viewPager,
      @NonNull TextView tvPageIndicator) {
    this.rootView = rootView;
    this.counterText = counterText;
    this.viewPager = viewPager;
    this.tvPageIndicator = tvPageIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means LayoutInflater creates no layout params from the root element's layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageViewerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The finder searches only below rootView, so these ids must belong to descendants, not to
      // the root itself.
      id = R.id.counter_text;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tv_page_indicator;
      TextView tvPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvPageIndicator == null) {
        break missingId;
      }

      // Construction happens only after all three lookups returned non-null, so every field is
      // set.
      return new ActivityImageViewerBinding((LinearLayout) rootView, counterText, viewPager, tvPageIndicator);
    }
    // If every lookup succeeds this line is never reached; otherwise id names the first absent
    // view, for example tv_page_indicator when only that one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
