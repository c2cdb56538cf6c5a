/*
 * Forwards a date chosen in a DatePickerDialog to SiteStatisticsActivity, together with a date
 * object captured when the listener was built. Selector 0 calls the end-date handler and any other
 * value calls the start-date handler. Each handler receives the stored value, the picker, the
 * year, the zero-based month and the day.
 */
package com.evlavik.bicyclemanager.ui.statistics;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

public final class SiteStatisticsDateListener implements DatePickerDialog.OnDateSetListener {
    public final int selector;
    public final SiteStatisticsActivity activity;
    // A Date for selector 0, a Calendar otherwise
    public final Object dateValue;

    /**
     * The value's type is not checked here. A mismatch with the selector shows up only as a
     * ClassCastException once the user picks a date.
     */
    public SiteStatisticsDateListener(SiteStatisticsActivity siteStatisticsActivity, Object value, int i) {
        this.selector = i;
        this.activity = siteStatisticsActivity;
        this.dateValue = value;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        switch (this.selector) {
            case 0:
                DatePicker view = datePicker;
                Date date = (Date) this.dateValue;
                SiteStatisticsActivity siteStatisticsActivity = this.activity;
                SiteStatisticsActivity.onEndDateSet(siteStatisticsActivity, date, view, year, month, dayOfMonth);
                return;
            default:
                DatePicker view2 = datePicker;
                Calendar calendar = (Calendar) this.dateValue;
                SiteStatisticsActivity siteStatisticsActivity2 = this.activity;
                SiteStatisticsActivity.onStartDateSet(siteStatisticsActivity2, calendar, view2, year, month, dayOfMonth);
                return;
        }
    }
}
