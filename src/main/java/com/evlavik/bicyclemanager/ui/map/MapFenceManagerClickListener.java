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
        switch (this.id) {
            case 0:
                MapFenceManagerActivity.onCreate$lambda7(this.activity, view);
                return;
            case 1:
                MapFenceManagerActivity.onCreate$lambda8(this.activity, view);
                return;
            case 2:
                MapFenceManagerActivity.onCreate$lambda9(this.activity, view);
                return;
            case 3:
                MapFenceManagerActivity.setupViews$lambda12(this.activity, view);
                return;
            case 4:
                MapFenceManagerActivity.showFenceDeleteConfirmation$lambda26(this.activity, view);
                return;
            default:
                MapFenceManagerActivity.performMapClick$lambda23(this.activity, view);
                return;
        }
    }
}
