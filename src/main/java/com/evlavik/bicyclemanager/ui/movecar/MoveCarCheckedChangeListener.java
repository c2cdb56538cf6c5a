/*
 * Checked-change listener shared by two lists and chosen by type. Type 0 forwards a move-car
 * vehicle to a MoveCarListAdapter's select callback. Any other type forwards a stock-in vehicle's
 * getSn() to a StockInVehicleAdapter's onCheckedChange callback. The roles of first and second
 * swap between the two branches.
 */
package com.evlavik.bicyclemanager.ui.movecar;

import com.evlavik.bicyclemanager.ui.movecar.adapter.MoveCarListAdapter;
import android.widget.CompoundButton;

import com.evlavik.bicyclemanager.data.model.MoveCarVehicle;
import com.evlavik.bicyclemanager.data.model.StockInVehicle;
import com.evlavik.bicyclemanager.ui.stockin.StockInVehicleAdapter;

public final class MoveCarCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    /**
     * The MoveCarListAdapter when type is 0, the StockInVehicle otherwise.
     */
    public final Object first;
    /**
     * The MoveCarVehicle when type is 0, the StockInVehicleAdapter otherwise.
     */
    public final Object second;

    public MoveCarCheckedChangeListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Object second = this.second;
        Object first = this.first;
        switch (this.type) {
            // Case 0 ignores the new state z and reports only the vehicle, so the adapter callback
            // decides what the toggle means.
            case 0:
                ((MoveCarListAdapter) first).getOnSelectClick().invoke((MoveCarVehicle) second);
                return;
            default: {
                // Example: isSelected() is true and the box is set to true again, as on a rebind,
                // so nothing is sent; set to false, getSn() is sent.
                StockInVehicle vehicle = (StockInVehicle) first;
                // only report a state that differs from the stored one
                if (z != vehicle.isSelected()) {
                    ((StockInVehicleAdapter) second).getOnCheckedChange().invoke(vehicle.getSn());
                }
                return;
            }
        }
    }
}
