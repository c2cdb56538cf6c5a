package com.evlavik.bicyclemanager.ui.help.feedback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class FeedbackResultCallback implements ActivityResultCallback {
    public final int id;
    public final FeedbackActivity activity;

    public FeedbackResultCallback(FeedbackActivity feedbackActivity, int i) {
        this.id = i;
        this.activity = feedbackActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.id) {
            case 0:
                FeedbackActivity.cameraLauncher$lambda8(this.activity, (ActivityResult) obj);
                return;
            case 1:
                FeedbackActivity.galleryLauncher$lambda9(this.activity, (ActivityResult) obj);
                return;
            default:
                FeedbackActivity.permissionLauncher$lambda10(this.activity, (Map) obj);
                return;
        }
    }
}
