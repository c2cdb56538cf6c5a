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
                ChangeZhongKongActivity.onScanZhongKongClick(changeZhongKongActivity, view);
                return;
            case 1:
                ChangeZhongKongActivity changeZhongKongActivity2 = this.activity;
                ChangeZhongKongActivity.onSubmitClick(changeZhongKongActivity2, view);
                return;
            default:
                ChangeZhongKongActivity changeZhongKongActivity3 = this.activity;
                ChangeZhongKongActivity.onScanSnClick(changeZhongKongActivity3, view);
                return;
        }
    }
}
