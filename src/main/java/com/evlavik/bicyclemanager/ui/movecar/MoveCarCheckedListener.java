/*
 * Checked-change listener that routes a toggle to one of two owners. Types 0 and 1 pass the new
 * state and the fragment's type to the fragment view model's onCheckChanged. Any other type
 * switches the activity's flashlight on or off.
 */
package com.evlavik.bicyclemanager.ui.movecar;

import android.widget.CompoundButton;

public final class MoveCarCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    /**
     * MoveCarListFragment for types 0 and 1, MoveCarActivity otherwise; a mismatch fails the cast
     * in onCheckedChanged.
     */
    public final Object target;

    public MoveCarCheckedListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.type) {
            case 0: {
                MoveCarListFragment fragment = (MoveCarListFragment) this.target;
                fragment.getViewModel().onCheckChanged(z, fragment.getType());
                return;
            }
            case 1: {
                MoveCarListFragment fragment = (MoveCarListFragment) this.target;
                fragment.getViewModel().onCheckChanged(z, fragment.getType());
                return;
            }
            default:
                ((MoveCarActivity) this.target).toggleFlashlight(z);
                return;
        }
    }
}
