/*
 * Forwards a date picked in a DatePickerDialog to StockInListActivity's static handlers. Selector
 * 0 updates the end date and any other value updates the start date. Year, zero-based month and
 * day pass through untouched. Nothing here checks that the start precedes the end, so any such
 * rule rests with those handlers.
 */
package com.evlavik.bicyclemanager.ui.stockin;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class StockInListDateListener implements DatePickerDialog.OnDateSetListener {
    public final int selector;
    public final StockInListActivity activity;

    public StockInListDateListener(StockInListActivity stockInListActivity, int i) {
        this.selector = i;
        this.activity = stockInListActivity;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        switch (this.selector) {
            case 0:
                DatePicker view = datePicker;
                StockInListActivity stockInListActivity = this.activity;
                StockInListActivity.onEndDateSet(stockInListActivity, view, year, month, dayOfMonth);
                return;
            default:
                DatePicker view2 = datePicker;
                StockInListActivity stockInListActivity2 = this.activity;
                StockInListActivity.onStartDateSet(stockInListActivity2, view2, year, month, dayOfMonth);
                return;
        }
    }
}
