/*
 * Forwards map fence manager controls to the activity: requesting the current location, switching
 * the map type, cancelling a selection, choosing a fence type, and deleting or editing the
 * selected point.
 */
package com.evlavik.bicyclemanager.ui.map;

import android.view.View;

public final class MapFenceManagerClickListener implements View.OnClickListener {
    public final int id;
    public final MapFenceManagerActivity activity;

    public MapFenceManagerClickListener(MapFenceManagerActivity mapFenceManagerActivity, int i) {
        this.id = i;
        this.activity = mapFenceManagerActivity;
    }

    @Override
    public final void onClick(View view) {
        // The view argument is not used, and the id alone picks the action. Ids 4 and 5 act on the
        // selected point, and any id below 0 or above 5 edits it.
        switch (this.id) {
            case 0:
                this.activity.requestCurrentLocation();
                return;
            case 1:
                this.activity.toggleMapType();
                return;
            case 2:
                this.activity.cancelSelection();
                return;
            case 3:
                this.activity.showFenceTypeSelectionDialog();
                return;
            case 4:
                this.activity.deleteSelectedPoint();
                return;
            default:
                this.activity.editSelectedPoint();
                return;
        }
    }
}
