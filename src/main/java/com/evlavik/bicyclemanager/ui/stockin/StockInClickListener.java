/*
 * Routes clicks on the stock-in screen to StockInManagementActivity's static handlers, passing the
 * activity and the clicked view. Selector 0 triggers scanning and any other value submits. Each
 * button needs an instance carrying the right selector, since a wrong number submits with no
 * error.
 */
package com.evlavik.bicyclemanager.ui.stockin;

import android.view.View;

public final class StockInClickListener implements View.OnClickListener {
    public final int selector;
    public final StockInManagementActivity activity;

    public StockInClickListener(StockInManagementActivity stockInManagementActivity, int i) {
        this.selector = i;
        this.activity = stockInManagementActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                StockInManagementActivity stockInManagementActivity = this.activity;
                StockInManagementActivity.onScanClick(stockInManagementActivity, view);
                return;
            default:
                StockInManagementActivity stockInManagementActivity2 = this.activity;
                StockInManagementActivity.onSubmitClick(stockInManagementActivity2, view);
                return;
        }
    }
}
