/*
 * Holds the user name and phone texts, the modules RecyclerView and the exit text of the
 * fragment_console layout, rooted at a LinearLayout. inflate creates the view tree, and bind
 * resolves the four children by ID, throwing at the first one that is absent.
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

public final class FragmentConsoleBinding implements ViewBinding {
  /**
   * Public as well as returned by getRoot; both give the same LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Only the RecyclerView is bound; nothing here gives it an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvConsoleModules;

  @NonNull
  public final TextView tvExit;

  public FragmentConsoleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvUserName,
      @NonNull TextView tvUserPhone,
      @NonNull RecyclerView rvConsoleModules,
      @NonNull TextView tvExit) {
    this.rootView = rootView;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.rvConsoleModules = rvConsoleModules;
    this.tvExit = tvExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies layout params. addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_console, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsoleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it names the view that was missing.
      // tv_user_name is checked first and tv_exit last.
      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.rv_console_modules;
      RecyclerView rvConsoleModules = ViewBindings.findChildViewById(rootView, id);
      if (rvConsoleModules == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, even when all four children were
      // found.
      return new FragmentConsoleBinding((LinearLayout) rootView, tvUserName, tvUserPhone, rvConsoleModules, tvExit);
    }
    // If tv_exit alone is missing, the first three lookups pass and the message ends with the
    // resource name of tv_exit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
