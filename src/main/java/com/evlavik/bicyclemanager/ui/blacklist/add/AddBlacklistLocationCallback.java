/*
 * Receives a pair of coordinates as a Kotlin two-argument callback and stores them as text on the
 * activity. When the activity was opened with a non-empty blacklist_id extra, it also asks the
 * view model to reload that entry's detail with the new position.
 */
package com.evlavik.bicyclemanager.ui.blacklist.add;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddBlacklistLocationCallback implements Function2 {
    public final AddBlacklistActivity activity;

    public AddBlacklistLocationCallback(AddBlacklistActivity addBlacklistActivity) {
        this.activity = addBlacklistActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument becomes the latitude and the second the longitude. Both must be boxed
        // Doubles or the cast fails; for example, 31.5 is stored as "31.5".
        double firstValue = ((Double) obj).doubleValue();
        double secondValue = ((Double) obj2).doubleValue();
        String latitudeText = String.valueOf(firstValue);
        AddBlacklistActivity activity = this.activity;
        activity.latitude = latitudeText;
        activity.longitude = String.valueOf(secondValue);
        String blacklistIdExtra = activity.getIntent().getStringExtra("blacklist_id");
        // Reload the detail with the new location only when editing an existing entry
        if ((blacklistIdExtra == null ? "" : blacklistIdExtra).length() > 0) {
            String blacklistIdExtra2 = activity.getIntent().getStringExtra("blacklist_id");
            // A missing extra counts as an empty string, which the check above already excludes,
            // so here the id is known to be non-empty.
            String blacklistId = blacklistIdExtra2 == null ? "" : blacklistIdExtra2;
            AddBlacklistViewModel viewModel = activity.getViewModel();
            String longitude = activity.longitude;
            String latitude = activity.latitude;
            // The view model takes longitude before latitude, the reverse of the order in which
            // they arrived.
            viewModel.loadBlacklistUserDetail(blacklistId, longitude, latitude);
        }
        return Unit.INSTANCE;
    }
}
