package com.evlavik.bicyclemanager.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemServerSelectBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView nameText;

    public ItemServerSelectBinding(LinearLayout root, TextView nameText) {
        this.root = root;
        this.nameText = nameText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
