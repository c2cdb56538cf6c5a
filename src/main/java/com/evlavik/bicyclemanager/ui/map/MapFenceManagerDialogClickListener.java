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
                MapFenceManagerActivity.showFenceTypeSelectionDialog$lambda20$lambda19(this.activity, this.dialog, view);
                return;
            case 1:
                MapFenceManagerActivity.showFenceTypeSelectionDialog$lambda18$lambda17(this.activity, this.dialog, view);
                return;
            case 2:
                MapFenceManagerActivity.showFenceTypeSelectionDialog$lambda16$lambda15(this.activity, this.dialog, view);
                return;
            default:
                MapFenceManagerActivity.showFenceTypeSelectionDialog$lambda22$lambda21(this.activity, this.dialog, view);
                return;
        }
    }
}
