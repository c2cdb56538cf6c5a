/*
 * Has no fields, layout or factory methods; its only member is the ViewBinding root accessor.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemMoveVehicleGuideListBinding implements ViewBinding {
    // 不持有视图，根视图为 null。
    @Override
    public View getRoot() {
        return null;
    }
}
