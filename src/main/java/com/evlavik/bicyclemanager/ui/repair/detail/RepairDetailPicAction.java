package com.evlavik.bicyclemanager.ui.repair.detail;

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
                int startDelay = (Integer) second;
                RepairDetailActivity repairDetailActivity = this.activity;
                return RepairDetailActivity.onRepairImageClick(repairDetailActivity, pic, startDelay);
            default:
                PicUrl pic2 = (PicUrl) first;
                int startDelay2 = (Integer) second;
                RepairDetailActivity repairDetailActivity2 = this.activity;
                return RepairDetailActivity.onFaultImageClick(repairDetailActivity2, pic2, startDelay2);
        }
    }
}
