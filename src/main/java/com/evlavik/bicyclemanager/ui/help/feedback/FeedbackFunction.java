/*
 * Adapts feedback screen actions to one-argument Kotlin functions. One id removes a photo
 * identified by a string, and the other builds a question view holder tied to the activity.
 */
package com.evlavik.bicyclemanager.ui.help.feedback;

import android.view.View;

import kotlin.Unit;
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
                // Id 0 expects a String and returns Unit, because the caller gets only the side
                // effect. Any other id expects a View and returns the new holder.
                this.activity.removePhoto((String) obj);
                return Unit.INSTANCE;
            default:
                return this.activity.new QuestionViewHolder((View) obj);
        }
    }
}
