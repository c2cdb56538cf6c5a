package com.evlavik.bicyclemanager.ui.fault;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evlavik.bicyclemanager.ui.fence.FenceDrawActivity;
import com.evlavik.bicyclemanager.ui.map.MapFenceManagerActivity;
import com.evlavik.bicyclemanager.ui.patrol.AuditActivity;

public final class FaultBottomSheetClickListener implements View.OnClickListener {
    public final int type;
    public final BottomSheetDialog dialog;

    public FaultBottomSheetClickListener(BottomSheetDialog bottomSheetDialog, int i) {
        this.type = i;
        this.dialog = bottomSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                FaultDetailActivity.onDismissIssueClick(this.dialog, view);
                return;
            case 1:
                FaultDetailActivity.onDismissResumeClick(this.dialog, view);
                return;
            case 2:
                FenceDrawActivity.dismissDialog(this.dialog, view);
                return;
            case 3:
                MapFenceManagerActivity.dismissDialog(this.dialog, view);
                return;
            case 4:
                AuditActivity.onFeedbackCloseClicked(this.dialog, view);
                return;
            default:
                AuditActivity.onFeedbackCancelClicked(this.dialog, view);
                return;
        }
    }
}
