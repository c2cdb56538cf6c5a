/*
 * Click listener keyed by type that keeps a MoveCarListAdapter reference; onClick switches on that
 * type, with one branch for 0, one for 1 and one for all other values.
 */
package com.evlavik.bicyclemanager.ui.movecar.adapter;

import android.view.View;

import com.evlavik.bicyclemanager.data.model.MoveCarVehicle;

public final class MoveCarAdapterClickListener implements View.OnClickListener {
    /**
     * Set once at construction; it picks the onClick branch.
     */
    public final int type;
    public final MoveCarListAdapter adapter;

    public MoveCarAdapterClickListener(MoveCarListAdapter moveCarListAdapter, MoveCarVehicle moveCarVehicle, int i) {
        this.type = i;
        this.adapter = moveCarListAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // every action here always fails with a NullPointerException
        switch (this.type) {
            case 0:
                throw new NullPointerException();
            case 1:
                throw new NullPointerException();
            default:
                throw new NullPointerException();
        }
    }
}
