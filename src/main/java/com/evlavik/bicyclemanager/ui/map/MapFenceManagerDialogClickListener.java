/*
 * Handles the choices in a fence type bottom sheet. Each id starts fence creation with a fixed
 * integer type and then closes the dialog passed in at construction.
 */
package com.evlavik.bicyclemanager.ui.map;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class MapFenceManagerDialogClickListener implements View.OnClickListener {
    public final int id;
    public final MapFenceManagerActivity activity;
    public final BottomSheetDialog dialog;

    public MapFenceManagerDialogClickListener(MapFenceManagerActivity mapFenceManagerActivity, BottomSheetDialog bottomSheetDialog, int i) {
        this.id = i;
        this.activity = mapFenceManagerActivity;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                // The activity is asked to navigate before the dialog is dismissed, so if
                // navigateToCreateFence throws, the sheet stays open. Id 0 passes 5, id 1 passes
                // 1, id 2 passes 2, and any other id passes 6.
                this.activity.navigateToCreateFence(5);
                this.dialog.dismiss();
                return;
            case 1:
                this.activity.navigateToCreateFence(1);
                this.dialog.dismiss();
                return;
            case 2:
                this.activity.navigateToCreateFence(2);
                this.dialog.dismiss();
                return;
            default:
                this.activity.navigateToCreateFence(6);
                this.dialog.dismiss();
                return;
        }
    }
}
