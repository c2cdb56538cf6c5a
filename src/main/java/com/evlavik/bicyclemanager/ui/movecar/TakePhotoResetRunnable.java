/*
 * Runnable that calls setTakePhotoType(false) on the MoveCarActivity it was built with each time
 * it runs, so the reset can be scheduled as a task.
 */
package com.evlavik.bicyclemanager.ui.movecar;

public final class TakePhotoResetRunnable implements Runnable {
    public final MoveCarActivity activity;

    public TakePhotoResetRunnable(MoveCarActivity moveCarActivity) {
        this.activity = moveCarActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.setTakePhotoType(false);
    }
}
