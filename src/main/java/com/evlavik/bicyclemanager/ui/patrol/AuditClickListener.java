/*
 * Forwards clicks on the audit screen's two buttons to its activity, opening either the submit
 * dialog or the feedback dialog.
 */
package com.evlavik.bicyclemanager.ui.patrol;

import android.view.View;

public final class AuditClickListener implements View.OnClickListener {
    // Selects which activity callback this instance forwards to.
    public final int action;
    public final AuditActivity activity;

    public AuditClickListener(AuditActivity auditActivity, int i) {
        this.action = i;
        this.activity = auditActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Code 0 passes the fixed arguments "1" and an empty string. Every other code,
                // such as 7, opens the feedback dialog instead.
                this.activity.showSubmitDialog("1", "");
                return;
            default:
                this.activity.showFeedbackDialog();
                return;
        }
    }
}
