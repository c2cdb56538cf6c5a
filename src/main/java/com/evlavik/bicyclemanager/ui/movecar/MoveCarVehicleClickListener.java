/*
 * Click listener for one row of a MoveCarListAdapter, built with that row's vehicle: type 0 sends
 * the vehicle to the adapter's onItemClick callback, and any other type sends it to onSelectClick.
 */
package com.evlavik.bicyclemanager.ui.movecar;

import com.evlavik.bicyclemanager.ui.movecar.adapter.MoveCarListAdapter;
import android.view.View;

import com.evlavik.bicyclemanager.data.model.MoveCarVehicle;

public final class MoveCarVehicleClickListener implements View.OnClickListener {
    public final int type;
    public final MoveCarListAdapter adapter;
    public final MoveCarVehicle vehicle;

    public MoveCarVehicleClickListener(MoveCarListAdapter moveCarListAdapter, MoveCarVehicle moveCarVehicle, int i) {
        this.type = i;
        this.adapter = moveCarListAdapter;
        this.vehicle = moveCarVehicle;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MoveCarVehicle vehicle = this.vehicle;
        MoveCarListAdapter adapter = this.adapter;
        // The callbacks are fetched from the adapter at click time, so a callback replaced after
        // binding is the one used.
        switch (this.type) {
            case 0:
                adapter.getOnItemClick().invoke(vehicle);
                return;
            default:
                adapter.getOnSelectClick().invoke(vehicle);
                return;
        }
    }
}
