/*
 * Binds the scan layout: inflate loads it, and bind resolves a title text view, a BarcodeView and
 * a tip text view in that order. The first absent ID ends binding with a NullPointerException that
 * names it. The BarcodeView comes from the barcode scanner library; this class only stores it and
 * does not start or pause it.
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
import com.journeyapps.barcodescanner.BarcodeView;

import com.cdgj.app.R;

public final class ActivityCommonScanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Scanner view from the barcode library, held as-is; decoding and camera control go through its
   * own methods.
   */
  @NonNull
  public final BarcodeView barcodeScanner;

  @NonNull
  public final TextView tvTip;

  public ActivityCommonScanBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle,
      @NonNull BarcodeView barcodeScanner,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.barcodeScanner = barcodeScanner;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is the layout root that bind casts; the real
    // attaching is the addView below.
    View root = inflater.inflate(R.layout.activity_common_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonScanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup. If, for example, barcode_scanner is missing, the break leaves
    // id at R.id.barcode_scanner and tv_tip is never searched.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.barcode_scanner;
      BarcodeView barcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScanner == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new ActivityCommonScanBinding((LinearLayout) rootView, tvTitle, barcodeScanner, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
