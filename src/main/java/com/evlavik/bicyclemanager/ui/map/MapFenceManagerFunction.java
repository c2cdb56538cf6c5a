/*
 * Hands loaded fence data to the map fence manager activity: a count response goes to
 * showFenceCount, and a map list response goes to onFenceMapListLoaded.
 */
package com.evlavik.bicyclemanager.ui.map;

import kotlin.jvm.functions.Function1;

public final class MapFenceManagerFunction implements Function1 {
    public final int id;
    public final MapFenceManagerActivity activity;

    public MapFenceManagerFunction(MapFenceManagerActivity mapFenceManagerActivity, int i) {
        this.id = i;
        this.activity = mapFenceManagerActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                // Returns Unit, since only the side effect matters, and a wrong argument type
                // throws ClassCastException. Id 0 casts to ElectronicFenceCountResponse and any
                // other id casts to ElectronicFenceMapListResponse.
                this.activity.showFenceCount((ElectronicFenceCountResponse) obj);
                return kotlin.Unit.INSTANCE;
            default:
                this.activity.onFenceMapListLoaded((ElectronicFenceMapListResponse) obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}
