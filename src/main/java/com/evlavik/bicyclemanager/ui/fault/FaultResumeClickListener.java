/*
 * Connects the two confirm buttons of the resume-vehicle bottom sheet to FaultDetailActivity. It
 * hands over the sheet's binding and dialog so the handler has the sheet's views and the dialog to
 * work with. Type 0 calls onReportFaultConfirm and any other value calls onResumeConfirm. This
 * listener never dismisses the dialog itself; that is left to the handler.
 */
package com.evlavik.bicyclemanager.ui.fault;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evlavik.bicyclemanager.databinding.DialogResumeVehicleBinding;

public final class FaultResumeClickListener implements View.OnClickListener {
    public final int type;
    public final FaultDetailActivity activity;
    public final DialogResumeVehicleBinding binding;
    public final BottomSheetDialog dialog;

    public FaultResumeClickListener(FaultDetailActivity faultDetailActivity, DialogResumeVehicleBinding dialogResumeVehicleBinding, BottomSheetDialog bottomSheetDialog, int i) {
        this.type = i;
        this.activity = faultDetailActivity;
        this.binding = dialogResumeVehicleBinding;
        this.dialog = bottomSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.activity.onReportFaultConfirm(this.binding, this.dialog);
                return;
            default:
                this.activity.onResumeConfirm(this.binding, this.dialog);
                return;
        }
    }
}
