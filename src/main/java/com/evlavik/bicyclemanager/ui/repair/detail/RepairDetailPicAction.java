/*
 * Adapts a two-argument Kotlin function to RepairDetailActivity's image-click handlers. The first
 * argument is cast to PicUrl and the second is unboxed from Integer. Selector 0 sends them to the
 * repair-image handler and any other value sends them to the fault-image handler, and the result
 * is always Unit.
 */
package com.evlavik.bicyclemanager.ui.repair.detail;

import kotlin.Unit;
import com.evlavik.bicyclemanager.network.model.PicUrl;

import kotlin.jvm.functions.Function2;

public final class RepairDetailPicAction implements Function2 {
    public final int selector;
    public final RepairDetailActivity activity;

    public RepairDetailPicAction(RepairDetailActivity repairDetailActivity, int i) {
        this.selector = i;
        this.activity = repairDetailActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.selector) {
            case 0:
                PicUrl pic = (PicUrl) first;
                // Unboxing throws NullPointerException when the second argument is null and
                // ClassCastException when it is not an Integer.
                int startDelay = (Integer) second;
                RepairDetailActivity repairDetailActivity = this.activity;
                repairDetailActivity.onRepairImageClick(pic, startDelay);
                return Unit.INSTANCE;
            default:
                PicUrl pic2 = (PicUrl) first;
                int startDelay2 = (Integer) second;
                RepairDetailActivity repairDetailActivity2 = this.activity;
                repairDetailActivity2.onFaultImageClick(pic2, startDelay2);
                return Unit.INSTANCE;
        }
    }
}
