package com.evlavik.bicyclemanager.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemHeatStoreBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView titleText;
    public final TextView valueText;

    public ItemHeatStoreBinding(LinearLayout root, TextView titleText, TextView valueText) {
        this.root = root;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
