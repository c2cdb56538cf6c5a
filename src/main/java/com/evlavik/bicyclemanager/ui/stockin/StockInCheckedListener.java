/*
 * Forwards check-state changes from compound buttons on the stock-in screen to static handlers on
 * StockInManagementActivity. Each handler gets the activity, the button and the new state.
 * Selector 0 goes to the type handler, 1 to the mode handler, and any other value to the option
 * handler.
 */
package com.evlavik.bicyclemanager.ui.stockin;

import android.widget.CompoundButton;

public final class StockInCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int selector;
    public final StockInManagementActivity activity;

    public StockInCheckedListener(StockInManagementActivity stockInManagementActivity, int i) {
        this.selector = i;
        this.activity = stockInManagementActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.selector) {
            case 0:
                CompoundButton view = compoundButton;
                StockInManagementActivity stockInManagementActivity = this.activity;
                StockInManagementActivity.onTypeCheckedChanged(stockInManagementActivity, view, isChecked);
                return;
            case 1:
                CompoundButton view2 = compoundButton;
                StockInManagementActivity stockInManagementActivity2 = this.activity;
                StockInManagementActivity.onModeCheckedChanged(stockInManagementActivity2, view2, isChecked);
                return;
            default:
                CompoundButton it = compoundButton;
                StockInManagementActivity stockInManagementActivity3 = this.activity;
                StockInManagementActivity.onOptionCheckedChanged(stockInManagementActivity3, it, isChecked);
                return;
        }
    }
}
