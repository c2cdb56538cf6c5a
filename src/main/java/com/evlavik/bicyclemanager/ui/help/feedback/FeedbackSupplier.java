/*
 * Produces values for the feedback screen on demand by calling static helpers on FeedbackActivity
 * with the stored activity.
 */
package com.evlavik.bicyclemanager.ui.help.feedback;

import kotlin.jvm.functions.Function0;

public final class FeedbackSupplier implements Function0 {
    public final int id;
    public final FeedbackActivity activity;

    public FeedbackSupplier(FeedbackActivity feedbackActivity, int i) {
        this.id = i;
        this.activity = feedbackActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // Id 0 returns whatever photoAdapter$lambda4 produces. Every other id returns the
                // result of saveLogs$lambda6$lambda5 unchanged.
                return FeedbackActivity.photoAdapter$lambda4(this.activity);
            default:
                return FeedbackActivity.saveLogs$lambda6$lambda5(this.activity);
        }
    }
}
