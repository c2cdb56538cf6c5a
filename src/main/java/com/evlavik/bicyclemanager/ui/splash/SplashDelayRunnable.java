/*
 * Runs the step after the splash delay by calling SplashActivity.navigateNext. Every selector
 * value does the same, so the selector does not change what runs.
 */
package com.evlavik.bicyclemanager.ui.splash;

public final class SplashDelayRunnable implements Runnable {
    public final int selector;
    public final SplashActivity activity;

    public SplashDelayRunnable(SplashActivity splashActivity, int i) {
        this.selector = i;
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        SplashActivity splashActivity = this.activity;
        switch (this.selector) {
            case 0:
                splashActivity.navigateNext();
                return;
            default:
                splashActivity.navigateNext();
                return;
        }
    }
}
