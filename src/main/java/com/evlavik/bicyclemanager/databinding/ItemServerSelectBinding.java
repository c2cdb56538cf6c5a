/*
 * Wraps a server row whose LinearLayout root contains a tv_server_name TextView; bind finds it and
 * stores it under two field names. Nothing here inflates the layout, so callers pass an existing
 * view to bind.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cdgj.app.R;

import androidx.viewbinding.ViewBinding;

public final class ItemServerSelectBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView nameText;
    public final TextView tvServerName;

    public ItemServerSelectBinding(LinearLayout root, TextView nameText) {
        this.root = root;
        this.nameText = nameText;
        // nameText and tvServerName always reference the same TextView, so setting text through
        // either field affects the one view.
        this.tvServerName = nameText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ItemServerSelectBinding bind(View rootView) {
        TextView tvServerName = rootView.findViewById(R.id.tv_server_name);
        if (tvServerName == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_server_name);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ItemServerSelectBinding((LinearLayout) rootView, tvServerName);
    }
}
