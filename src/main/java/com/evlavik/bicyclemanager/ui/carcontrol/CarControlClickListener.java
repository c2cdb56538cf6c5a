/*
 * Routes clicks on the vehicle control buttons to static handlers on CarControlActivity, with the
 * int given at construction choosing which one: 0 finds the car, 1 handles Bluetooth, 2
 * disconnects, 3 unlocks, 4 locks, and any other value opens the seat. Each handler receives the
 * activity and the clicked view. Because the type is fixed, each button needs its own listener
 * instance.
 */
package com.evlavik.bicyclemanager.ui.carcontrol;

import android.view.View;

public final class CarControlClickListener implements View.OnClickListener {
    public final int type;
    public final CarControlActivity activity;

    public CarControlClickListener(CarControlActivity carControlActivity, int i) {
        this.type = i;
        this.activity = carControlActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CarControlActivity.onFindCarClick(this.activity, view);
                return;
            case 1:
                CarControlActivity.onBluetoothClick(this.activity, view);
                return;
            case 2:
                CarControlActivity.onDisconnectClick(this.activity, view);
                return;
            case 3:
                CarControlActivity.onUnlockClick(this.activity, view);
                return;
            case 4:
                CarControlActivity.onLockClick(this.activity, view);
                return;
            default:
                CarControlActivity.onOpenSeatClick(this.activity, view);
                return;
        }
    }
}
