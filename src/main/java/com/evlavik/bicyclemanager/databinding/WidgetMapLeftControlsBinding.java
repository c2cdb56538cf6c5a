/*
 * Binds widget_map_left_controls: a LinearLayout root containing two IconTextViews (magnify,
 * shrink), seven TextViews and four LinearLayouts including controls_layout and ll_more. inflate
 * creates the panel, adds it to parent only on request, and delegates to bind, which resolves all
 * thirteen children in a fixed order and throws NullPointerException naming the first missing id.
 * Callers reach every child through public final fields and the panel through getRoot.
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
import com.evlavik.bicyclemanager.ui.widget.IconTextView;

public final class WidgetMapLeftControlsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout controlsLayout;

  /**
   * Typed as IconTextView from the ui.widget package; the lookup's implicit cast means a view of
   * another type under magnify throws ClassCastException.
   */
  @NonNull
  public final IconTextView magnify;

  @NonNull
  public final IconTextView shrink;

  @NonNull
  public final TextView polymerized;

  /**
   * Declared as LinearLayout, like refresh and llMore, so these ids must name LinearLayouts in the
   * layout or the lookup's cast throws.
   */
  @NonNull
  public final LinearLayout location;

  @NonNull
  public final LinearLayout refresh;

  @NonNull
  public final TextView more;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView parking;

  @NonNull
  public final TextView stop;

  @NonNull
  public final TextView weixing;

  @NonNull
  public final TextView tvFaultReport;

  @NonNull
  public final TextView labelText;

  /**
   * Fourteen parameters, root first and then the children in declaration order; plain assignment
   * with no checks.
   */
  public WidgetMapLeftControlsBinding(@NonNull LinearLayout root, @NonNull LinearLayout controlsLayout, @NonNull IconTextView magnify, @NonNull IconTextView shrink, @NonNull TextView polymerized, @NonNull LinearLayout location, @NonNull LinearLayout refresh, @NonNull TextView more, @NonNull LinearLayout llMore, @NonNull TextView parking, @NonNull TextView stop, @NonNull TextView weixing, @NonNull TextView tvFaultReport, @NonNull TextView labelText) {
    this.root = root;
    this.controlsLayout = controlsLayout;
    this.magnify = magnify;
    this.shrink = shrink;
    this.polymerized = polymerized;
    this.location = location;
    this.refresh = refresh;
    this.more = more;
    this.llMore = llMore;
    this.parking = parking;
    this.stop = stop;
    this.weixing = weixing;
    this.tvFaultReport = tvFaultReport;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WidgetMapLeftControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached panel with null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMapLeftControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflate, so bind receives the panel root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.widget_map_left_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMapLeftControlsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in the same order as the fields; if weixing is missing, id holds
    // R.id.weixing at the break, tv_fault_report and label_text are never searched, and the
    // message names weixing.
    missingId: {
      id = R.id.controls_layout;
      LinearLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlsLayout == null) {
        break missingId;
      }

      // The search covers every descendant of rootView, so a child may sit at any depth, for
      // example inside controls_layout.
      id = R.id.magnify;
      IconTextView magnify = ViewBindings.findChildViewById(rootView, id);
      if (magnify == null) {
        break missingId;
      }

      id = R.id.shrink;
      IconTextView shrink = ViewBindings.findChildViewById(rootView, id);
      if (shrink == null) {
        break missingId;
      }

      id = R.id.polymerized;
      TextView polymerized = ViewBindings.findChildViewById(rootView, id);
      if (polymerized == null) {
        break missingId;
      }

      id = R.id.location;
      LinearLayout location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.refresh;
      LinearLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.parking;
      TextView parking = ViewBindings.findChildViewById(rootView, id);
      if (parking == null) {
        break missingId;
      }

      id = R.id.stop;
      TextView stop = ViewBindings.findChildViewById(rootView, id);
      if (stop == null) {
        break missingId;
      }

      id = R.id.weixing;
      TextView weixing = ViewBindings.findChildViewById(rootView, id);
      if (weixing == null) {
        break missingId;
      }

      id = R.id.tv_fault_report;
      TextView tvFaultReport = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultReport == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // Several arguments share the TextView or LinearLayout type, so this call relies on argument
      // order matching the constructor; a swap of two same-typed views compiles and binds them to
      // the wrong fields.
      return new WidgetMapLeftControlsBinding((LinearLayout) rootView, controlsLayout, magnify, shrink, polymerized, location, refresh, more, llMore, parking, stop, weixing, tvFaultReport, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
