package com.evlavik.bicyclemanager.ui.fault;

import android.view.View;

public final class FaultDetailClickListener implements View.OnClickListener {
    public final int type;
    public final FaultDetailActivity activity;

    public FaultDetailClickListener(FaultDetailActivity faultDetailActivity, int i) {
        this.type = i;
        this.activity = faultDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                FaultDetailActivity.onCopyControlCodeClick(this.activity, view);
                return;
            case 1:
                FaultDetailActivity.onCopyFrameNumberClick(this.activity, view);
                return;
            case 2:
                FaultDetailActivity.onShowImagesClick(this.activity, view);
                return;
            default:
                FaultDetailActivity.onCopySnClick(this.activity, view);
                return;
        }
    }
}
