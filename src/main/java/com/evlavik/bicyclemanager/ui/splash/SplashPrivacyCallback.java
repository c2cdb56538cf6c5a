/*
 * Handles the two outcomes of the privacy prompt for SplashActivity, chosen by the selector.
 * Selector 0 records agreement, tells the map and location SDKs the user agreed, and then
 * schedules navigation after the activity's splash delay. Any other value closes the activity.
 */
package com.evlavik.bicyclemanager.ui.splash;

import android.content.SharedPreferences;

import com.evlavik.bicyclemanager.utils.PreferenceManager;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SplashPrivacyCallback implements Function0 {
    public final int selector;
    public final SplashActivity activity;

    public SplashPrivacyCallback(SplashActivity splashActivity, int i) {
        this.selector = i;
        this.activity = splashActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SplashActivity splashActivity = this.activity;
        switch (this.selector) {
            case 0:
                // apply() updates the in-memory preferences at once but writes to disk
                // asynchronously, so the flag may reach storage after this returns.
                SharedPreferences.Editor putBoolean = PreferenceManager.getPreferences().edit().putBoolean("privacy_agreed", true);
                putBoolean.apply();
                TencentMapInitializer.setAgreePrivacy(true);
                TencentLocationManager.setUserAgreePrivacy(true);
                // Both SDK flags are set before navigation is queued, so they are already in place
                // when the delayed runnable fires.
                splashActivity.handler.postDelayed(new SplashDelayRunnable(splashActivity, 1), splashActivity.splashDelayMs);
                return unit;
            default:
                splashActivity.finish();
                return unit;
        }
    }
}
