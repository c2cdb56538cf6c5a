/*
 * Copies one field of the captured VehicleEditDetail with ExtentsKt.copyText, using the edit
 * activity as the context. Variant 0 copies the IMEI, and any other variant copies the
 * getChePaiHao value.
 */
package com.evlavik.bicyclemanager.ui.vehicle;

import android.view.View;

import com.evlavik.bicyclemanager.network.model.VehicleEditDetail;
import com.evlavik.bicyclemanager.utils.ExtentsKt;

public final class VehicleEditDetailClickListener implements View.OnClickListener {
    public final int variant;
    public final VehicleEditActivity activity;
    /**
     * The getters are called when the click happens, not at construction, so the copied text is
     * whatever this object returns at that moment.
     */
    public final VehicleEditDetail detail;

    public VehicleEditDetailClickListener(VehicleEditActivity vehicleEditActivity, VehicleEditDetail vehicleEditDetail, int variant) {
        this.variant = variant;
        this.activity = vehicleEditActivity;
        this.detail = vehicleEditDetail;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                ExtentsKt.copyText(this.activity, this.detail.getImei());
                return;
            default:
                ExtentsKt.copyText(this.activity, this.detail.getChePaiHao());
                return;
        }
    }
}
