/*
 * Binds an option row whose root is itself the label TextView: inflate builds the row unattached,
 * adds it to parent only on request, then bind resolves the label and wraps both references.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cdgj.app.R;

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

    public static ItemFilterOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here, so inflate returns the row and parent only supplies
        // layout params; when attachToParent is true, parent must be non-null or addView throws.
        View rootView = inflater.inflate(R.layout.item_filter_option, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static ItemFilterOptionBinding bind(View rootView) {
        // The option text is the root view itself (R.id.tv_option).
        TextView labelText = rootView.findViewById(R.id.tv_option);
        if (labelText == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_option);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // A TextView has no children, so a successful bind always leaves labelText and root as the
        // same object; a root of any other type fails this cast with ClassCastException.
        return new ItemFilterOptionBinding((TextView) rootView, labelText);
    }
}
