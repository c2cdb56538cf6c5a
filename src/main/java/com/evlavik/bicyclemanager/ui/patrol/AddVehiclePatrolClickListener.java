package com.evlavik.bicyclemanager.ui.patrol;

import android.view.View;

public final class AddVehiclePatrolClickListener implements View.OnClickListener {
    // Selects which activity callback this instance forwards to.
    public final int action;
    public final AddVehiclePatrolActivity activity;

    public AddVehiclePatrolClickListener(AddVehiclePatrolActivity addVehiclePatrolActivity, int i) {
        this.action = i;
        this.activity = addVehiclePatrolActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AddVehiclePatrolActivity.onSubmitClick(this.activity, view);
                return;
            case 1:
                AddVehiclePatrolActivity.onScanClick(this.activity, view);
                return;
            default:
                AddVehiclePatrolActivity.onAddPhotoClick(this.activity, view);
                return;
        }
    }
}
