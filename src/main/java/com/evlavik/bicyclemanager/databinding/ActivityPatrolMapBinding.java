/*
 * Holds direct references to the views of the activity_patrol_map layout: a spinner, a filter row,
 * five text views and a map view, under a LinearLayout root. inflate builds the view tree and
 * hands its root to bind, and bind can also be called on a tree that already exists. bind looks up
 * all eight children by id and constructs the binding only when every one is found. Otherwise it
 * throws, so bind never returns a binding with a missing view. The fields are final, so each
 * binding stays tied to the one tree it was built from.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cdgj.app.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public final class ActivityPatrolMapBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. bind fills it by casting the given view, so a root that
   * is not a LinearLayout fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner mode;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView yes;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView noAudit;

  @NonNull
  public final MapView mapView;

  public ActivityPatrolMapBinding(@NonNull LinearLayout rootView, @NonNull Spinner mode, @NonNull LinearLayout llFilter, @NonNull TextView tvType, @NonNull TextView total, @NonNull TextView yes, @NonNull TextView no, @NonNull TextView noAudit, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.mode = mode;
    this.llFilter = llFilter;
    this.tvType = tvType;
    this.total = total;
    this.yes = yes;
    this.no = no;
    this.noAudit = noAudit;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatrolMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root gets no layout params from a parent and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatrolMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater so the root's layout attributes are read against it, but
    // attaching is left to the explicit addView below. attachToParent true with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_patrol_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatrolMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break out of this block leaves it holding the first
    // missing id in this order, from mode to map_view.
    missingId: {
      id = R.id.mode;
      Spinner mode = ViewBindings.findChildViewById(rootView, id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.no_audit;
      TextView noAudit = ViewBindings.findChildViewById(rootView, id);
      if (noAudit == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      return new ActivityPatrolMapBinding((LinearLayout) rootView, mode, llFilter, tvType, total, yes, no, noAudit, mapView);
    }
    // getResourceName expands the numeric id into its full resource name, so a missing map_view
    // yields a message ending in id/map_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
