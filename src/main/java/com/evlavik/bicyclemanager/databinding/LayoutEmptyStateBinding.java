/*
 * Holds a single LinearLayout root passed in by the caller; it has no inflate or bind factory and
 * looks up no children.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutEmptyStateBinding implements ViewBinding {
    public final LinearLayout root;

    public LayoutEmptyStateBinding(LinearLayout root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
