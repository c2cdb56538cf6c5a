/*
 * Sends a dialog button press to one of four static confirmation handlers on different activities,
 * chosen by the int given at construction. The stored activity and argument are cast only when the
 * button is pressed, so they must match the type code; a mismatch fails with ClassCastException at
 * click time, not at construction. The dialog and the pressed button index go through unchanged.
 */
package com.evlavik.bicyclemanager.ui.blacklist;

import android.content.DialogInterface;

import com.evlavik.bicyclemanager.base.BaseActivity;
import com.evlavik.bicyclemanager.data.model.GpsVehicle;
import com.evlavik.bicyclemanager.network.model.BlacklistUser;
import com.evlavik.bicyclemanager.ui.gps.GpsManagementActivity;
import com.evlavik.bicyclemanager.ui.map.MapFenceManagerActivity;
import com.evlavik.bicyclemanager.ui.map.Point;
import com.evlavik.bicyclemanager.ui.stockin.StockInManagementActivity;

public final class BlacklistDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object argument;
    public final BaseActivity activity;

    /**
     * Type 0 needs a BlacklistActivity with a BlacklistUser, 1 a GpsManagementActivity with a
     * GpsVehicle, 2 a MapFenceManagerActivity with a Point, and any other value a
     * StockInManagementActivity with a String.
     */
    public BlacklistDialogClickListener(BaseActivity baseActivity, Object obj, int i) {
        this.type = i;
        this.activity = baseActivity;
        this.argument = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                BlacklistActivity.onDeleteConfirmed((BlacklistActivity) this.activity, (BlacklistUser) this.argument, dialogInterface, i);
                return;
            case 1:
                GpsManagementActivity.removeVehicle((GpsManagementActivity) this.activity, (GpsVehicle) this.argument, dialogInterface, i);
                return;
            case 2:
                MapFenceManagerActivity.confirmDeleteMarker((MapFenceManagerActivity) this.activity, (Point) this.argument, dialogInterface, i);
                return;
            default:
                StockInManagementActivity.onItemDialogClick((StockInManagementActivity) this.activity, (String) this.argument, dialogInterface, i);
                return;
        }
    }
}
