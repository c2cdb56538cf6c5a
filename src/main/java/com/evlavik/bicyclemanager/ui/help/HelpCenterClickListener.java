package com.evlavik.bicyclemanager.ui.help;

import android.view.View;

public final class HelpCenterClickListener implements View.OnClickListener {
    public final int id;
    public final HelpCenterActivity activity;

    public HelpCenterClickListener(HelpCenterActivity helpCenterActivity, int i) {
        this.id = i;
        this.activity = helpCenterActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                HelpCenterActivity.requestOpConfig$lambda7(this.activity, view);
                return;
            default:
                HelpCenterActivity.openFeedbackSheet$lambda13$lambda12(this.activity, view);
                return;
        }
    }
}
