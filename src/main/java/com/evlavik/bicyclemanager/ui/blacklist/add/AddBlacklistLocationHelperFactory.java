/*
 * Builds a new LocationHelper bound to the given AddBlacklistActivity each time it is invoked. It
 * has the shape of a Kotlin no-argument function, so whoever holds it decides when the helper is
 * created.
 */
package com.evlavik.bicyclemanager.ui.blacklist.add;

import com.evlavik.bicyclemanager.utils.LocationHelper;

import kotlin.jvm.functions.Function0;

public final class AddBlacklistLocationHelperFactory implements Function0 {
    public final AddBlacklistActivity activity;

    public AddBlacklistLocationHelperFactory(AddBlacklistActivity addBlacklistActivity) {
        this.activity = addBlacklistActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new LocationHelper(this.activity);
    }
}
