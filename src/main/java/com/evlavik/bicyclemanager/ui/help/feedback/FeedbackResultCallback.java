/*
 * Delivers activity results for the feedback screen to the matching handler. Camera and gallery
 * results arrive as ActivityResult, and permission results arrive as a Map. The id given at
 * construction decides which handler runs, so a mismatched id causes a ClassCastException on the
 * cast.
 */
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
        // Id 2 and any other unlisted id fall through to the permission handler, which casts the
        // result to Map.
        switch (this.id) {
            case 0:
                this.activity.onCameraResult((ActivityResult) obj);
                return;
            case 1:
                this.activity.onGalleryResult((ActivityResult) obj);
                return;
            default:
                this.activity.onPermissionResult((Map) obj);
                return;
        }
    }
}
