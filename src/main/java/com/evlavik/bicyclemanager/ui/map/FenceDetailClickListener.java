package com.evlavik.bicyclemanager.ui.map;

import android.view.View;

public final class FenceDetailClickListener implements View.OnClickListener {
    public final int id;
    public final FenceDetailActivity activity;

    public FenceDetailClickListener(FenceDetailActivity fenceDetailActivity, int i) {
        this.id = i;
        this.activity = fenceDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                FenceDetailActivity.setupViews$lambda2(this.activity, view);
                return;
            case 1:
                FenceDetailActivity.setupViews$lambda3(this.activity, view);
                return;
            case 2:
                FenceDetailActivity.setupViews$lambda4(this.activity, view);
                return;
            default:
                FenceDetailActivity.setupViews$lambda5(this.activity, view);
                return;
        }
    }
}
