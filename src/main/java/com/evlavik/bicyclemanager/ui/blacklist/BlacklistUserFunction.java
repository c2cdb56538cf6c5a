/*
 * Adapts two static BlacklistActivity handlers to Kotlin's one-argument function type, so they can
 * be passed where a user callback is expected. Type 0 calls onDeleteRequested and any other value
 * calls onEditRequested. The argument is cast to BlacklistUser, and Unit is always returned.
 */
package com.evlavik.bicyclemanager.ui.blacklist;

import com.evlavik.bicyclemanager.network.model.BlacklistUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BlacklistUserFunction implements Function1 {
    public final int type;
    public final BlacklistActivity activity;

    public BlacklistUserFunction(BlacklistActivity blacklistActivity, int i) {
        this.type = i;
        this.activity = blacklistActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                BlacklistActivity.onDeleteRequested(this.activity, (BlacklistUser) obj);
                return Unit.INSTANCE;
            default:
                BlacklistActivity.onEditRequested(this.activity, (BlacklistUser) obj);
                return Unit.INSTANCE;
        }
    }
}
