/*
 * Routes a click to ChangeZhongKongActivity using the int fixed at construction. Selector 1
 * submits the change, and every other value, 0 included, starts a scan.
 */
package com.evlavik.bicyclemanager.ui.repair.changezhongkong;

import android.view.View;

public final class ChangeZhongKongClickListener implements View.OnClickListener {
    public final int selector;
    public final ChangeZhongKongActivity activity;

    public ChangeZhongKongClickListener(ChangeZhongKongActivity activity, int i) {
        this.selector = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                ChangeZhongKongActivity changeZhongKongActivity = this.activity;
                changeZhongKongActivity.startScan();
                return;
            case 1:
                ChangeZhongKongActivity changeZhongKongActivity2 = this.activity;
                changeZhongKongActivity2.submitChangeZhongKong();
                return;
            // Any selector other than 0 or 1 lands here. A mistyped number therefore starts a scan
            // instead of failing, so give each view an instance with the selector it needs.
            default:
                ChangeZhongKongActivity changeZhongKongActivity3 = this.activity;
                changeZhongKongActivity3.startScan();
                return;
        }
    }
}
