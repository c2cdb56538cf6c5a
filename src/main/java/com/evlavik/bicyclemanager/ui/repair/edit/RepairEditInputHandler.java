/*
 * Serves two unrelated single-argument callbacks for RepairEditActivity, picked by the selector.
 * Selector 0 hands a String to the photo-added handler and returns Unit. Any other value takes a
 * View and returns the activity's photo view holder. The argument type must match the selector, or
 * the cast throws.
 */
package com.evlavik.bicyclemanager.ui.repair.edit;

import kotlin.Unit;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class RepairEditInputHandler implements Function1 {
    public final int selector;
    public final RepairEditActivity activity;

    public RepairEditInputHandler(RepairEditActivity repairEditActivity, int i) {
        this.selector = i;
        this.activity = repairEditActivity;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.selector) {
            case 0:
                String it = (String) arg;
                RepairEditActivity repairEditActivity = this.activity;
                repairEditActivity.onRepairPhotoAdded(it);
                return Unit.INSTANCE;
            default:
                View it2 = (View) arg;
                RepairEditActivity repairEditActivity2 = this.activity;
                return repairEditActivity2.createPhotoViewHolder(it2);
        }
    }
}
