/*
 * Declares a field-less ViewBinding; calling getRoot returns null.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemDetailInfoBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
