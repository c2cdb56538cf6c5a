/*
 * Handles taps on the fault detail screen. Types 0 and 1 and the default copy the text shown in
 * one of three binding text views to the clipboard under a fixed label, while type 2 shows the
 * fault images. The text is read at click time, so whatever the view shows then is copied, even an
 * empty string.
 */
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
                this.activity.copyToClipboard("中控码", this.activity.getBinding().tvZhongKongMa.getText().toString());
                return;
            case 1:
                this.activity.copyToClipboard("车架号", this.activity.getBinding().tvCheJiaHao.getText().toString());
                return;
            case 2:
                this.activity.showFaultImages();
                return;
            default:
                this.activity.copyToClipboard("SN", this.activity.getBinding().tvSn.getText().toString());
                return;
        }
    }
}
