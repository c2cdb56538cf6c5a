/*
 * Routes clicks on the site-statistics screen to static handlers on SiteStatisticsActivity,
 * passing the activity and the clicked view. The selector fixed at construction picks the handler.
 * Selector 0 is search, 1 the date picker, 2 the borrow type, and any other value the return type.
 */
package com.evlavik.bicyclemanager.ui.statistics;

import android.view.View;

public final class SiteStatisticsClickListener implements View.OnClickListener {
    public final int selector;
    public final SiteStatisticsActivity activity;

    public SiteStatisticsClickListener(SiteStatisticsActivity siteStatisticsActivity, int i) {
        this.selector = i;
        this.activity = siteStatisticsActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                View it = view;
                SiteStatisticsActivity siteStatisticsActivity = this.activity;
                SiteStatisticsActivity.onSearchClick(siteStatisticsActivity, it);
                return;
            case 1:
                View it2 = view;
                SiteStatisticsActivity siteStatisticsActivity2 = this.activity;
                SiteStatisticsActivity.onDatePickerClick(siteStatisticsActivity2, it2);
                return;
            case 2:
                View it3 = view;
                SiteStatisticsActivity siteStatisticsActivity3 = this.activity;
                SiteStatisticsActivity.onBorrowTypeClick(siteStatisticsActivity3, it3);
                return;
            // Out-of-range selectors fall through to the return-type handler. A new button
            // therefore needs its own case before this default, because adding a new number alone
            // would open the return-type choice.
            default:
                View it4 = view;
                SiteStatisticsActivity siteStatisticsActivity4 = this.activity;
                SiteStatisticsActivity.onReturnTypeClick(siteStatisticsActivity4, it4);
                return;
        }
    }
}
