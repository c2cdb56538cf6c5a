/*
 * Wraps two CarControlActivity callbacks as a Runnable so they can be passed wherever a Runnable
 * is accepted. Type 0 runs runOnDisconnect and any other value runs runOnConnect, each given the
 * stored activity.
 */
package com.evlavik.bicyclemanager.ui.carcontrol;

public final class CarControlRunnable implements Runnable {
    public final int type;
    public final CarControlActivity activity;

    public CarControlRunnable(CarControlActivity carControlActivity, int i) {
        this.type = i;
        this.activity = carControlActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                CarControlActivity.runOnDisconnect(this.activity);
                return;
            default:
                CarControlActivity.runOnConnect(this.activity);
                return;
        }
    }
}
