package com.evlavik.bicyclemanager.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evlavik.bicyclemanager.ui.widget.IconTextView;

public final class WidgetMapLeftControlsBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout controlsLayout;
    public final TextView labelText;

    public WidgetMapLeftControlsBinding(LinearLayout root, LinearLayout controlsLayout,
            LinearLayout mapTypeContainer, IconTextView mapRoad, LinearLayout mapSatelliteContainer,
            IconTextView mapSatellite, TextView mapTypeText, LinearLayout layersContainer,
            IconTextView iconLayers, IconTextView arrowIcon, TextView mapKnow,
            IconTextView mapPerspectiveIcon) {
        this.root = root;
        this.controlsLayout = controlsLayout;
        this.labelText = mapTypeText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
