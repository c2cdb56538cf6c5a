package com.evlavik.bicyclemanager.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemFilterOptionBinding implements ViewBinding {
    public final TextView root;
    public final TextView labelText;

    public ItemFilterOptionBinding(TextView root, TextView labelText) {
        this.root = root;
        this.labelText = labelText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
