package com.evlavik.bicyclemanager.ui.help.feedback;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class FeedbackFunction implements Function1 {
    public final int id;
    public final FeedbackActivity activity;

    public FeedbackFunction(FeedbackActivity feedbackActivity, int i) {
        this.id = i;
        this.activity = feedbackActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return FeedbackActivity.photoAdapter$lambda4$lambda0(this.activity, (String) obj);
            default:
                return FeedbackActivity.onCreate$lambda1(this.activity, (View) obj);
        }
    }
}
