/*
 * Passes a scanned String to StockInManagementActivity and returns whatever the chosen static
 * handler returns. Selector 0 treats the String as a scanned code and any other value treats it as
 * a station code. Unlike most callbacks here, the result is not forced to Unit, so the handler's
 * value reaches the caller.
 */
package com.evlavik.bicyclemanager.ui.stockin;

import kotlin.jvm.functions.Function1;

public final class StockInInputFunction implements Function1 {
    public final int selector;
    public final StockInManagementActivity activity;

    public StockInInputFunction(StockInManagementActivity stockInManagementActivity, int i) {
        this.selector = i;
        this.activity = stockInManagementActivity;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.selector) {
            case 0:
                String code = (String) arg;
                StockInManagementActivity stockInManagementActivity = this.activity;
                return StockInManagementActivity.onCodeScanned(stockInManagementActivity, code);
            default:
                String stationCode = (String) arg;
                StockInManagementActivity stockInManagementActivity2 = this.activity;
                return StockInManagementActivity.onStationCodeScanned(stockInManagementActivity2, stationCode);
        }
    }
}
