/*
 * Holds the views of activity_repair_map: a MapView from the Tencent map SDK, a RadioGroup, three
 * RadioButtons (rbAll, rbUser and rbYunwei), a total-count text view and a RecyclerView. inflate
 * builds the tree, and bind resolves the seven ids in order. bind returns a binding only when all
 * are present, and otherwise throws with the first missing id. The binding keeps references only,
 * so any map lifecycle calls and filter listeners are the caller's job.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdgj.app.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public final class ActivityRepairMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The map view found under id map. The binding does not forward any lifecycle calls to it.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final RadioGroup filterGroup;

  /**
   * The group and each button are bound separately, so a button's checked state can be read
   * without going through filterGroup.
   */
  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbUser;

  @NonNull
  public final RadioButton rbYunwei;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityRepairMapBinding(@NonNull LinearLayout rootView, @NonNull MapView map, @NonNull RadioGroup filterGroup, @NonNull RadioButton rbAll, @NonNull RadioButton rbUser, @NonNull RadioButton rbYunwei, @NonNull TextView tvTotalCount, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.map = map;
    this.filterGroup = filterGroup;
    this.rbAll = rbAll;
    this.rbUser = rbUser;
    this.rbYunwei = rbYunwei;
    this.tvTotalCount = tvTotalCount;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag keeps the layout root as the inflater's return value, which bind
    // needs. Attaching, when asked, needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_repair_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // map is checked first, so a layout lacking it fails before any other id is tried.
      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.filter_group;
      RadioGroup filterGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterGroup == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_user;
      RadioButton rbUser = ViewBindings.findChildViewById(rootView, id);
      if (rbUser == null) {
        break missingId;
      }

      id = R.id.rb_yunwei;
      RadioButton rbYunwei = ViewBindings.findChildViewById(rootView, id);
      if (rbYunwei == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. This line is reached only after all seven lookups
      // succeed.
      return new ActivityRepairMapBinding((LinearLayout) rootView, map, filterGroup, rbAll, rbUser, rbYunwei, tvTotalCount, recyclerView);
    }
    // Example: if rb_yunwei is missing, map, filter_group, rb_all and rb_user are found, id holds
    // R.id.rb_yunwei, and that entry's name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
