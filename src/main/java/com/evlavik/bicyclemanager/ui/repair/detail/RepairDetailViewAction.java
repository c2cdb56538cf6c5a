/*
 * Wraps the View it is given in a new RepairDetailActivity.ImageViewHolder on every call. Both
 * selector branches build the same holder, so the selector does not change the result. The
 * argument must be a View, or the cast throws ClassCastException before any holder exists.
 */
package com.evlavik.bicyclemanager.ui.repair.detail;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class RepairDetailViewAction implements Function1 {
    public final int selector;
    public final RepairDetailActivity activity;

    public RepairDetailViewAction(RepairDetailActivity repairDetailActivity, int i) {
        this.selector = i;
        this.activity = repairDetailActivity;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.selector) {
            case 0:
                View it = (View) arg;
                RepairDetailActivity repairDetailActivity = this.activity;
                return new RepairDetailActivity.ImageViewHolder(it);
            default:
                View it2 = (View) arg;
                RepairDetailActivity repairDetailActivity2 = this.activity;
                return new RepairDetailActivity.ImageViewHolder(it2);
        }
    }
}
