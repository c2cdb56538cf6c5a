/*
 * Forwards keyboard editor actions from a text field to one of three static handlers, chosen by
 * the int given at construction. It returns that handler's boolean so the text view learns whether
 * the action was consumed. The stored activity is cast on each call, so it must match the code: 0
 * needs a BlacklistActivity, 1 a SiteStatisticsActivity, and any other value a BindRecordActivity.
 */
package com.evlavik.bicyclemanager.ui.blacklist;

import android.view.KeyEvent;
import android.widget.TextView;

import com.evlavik.bicyclemanager.base.BaseActivity;
import com.evlavik.bicyclemanager.ui.statistics.SiteStatisticsActivity;
import com.evlavik.bicyclemanager.ui.vehicle.vehiclestorage.BindRecordActivity;

public final class BlacklistEditorActionListener implements TextView.OnEditorActionListener {
    public final int type;
    public final BaseActivity activity;

    public BlacklistEditorActionListener(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (this.type) {
            case 0:
                return BlacklistActivity.onSearchEditorAction((BlacklistActivity) this.activity, textView, i, keyEvent);
            case 1:
                return SiteStatisticsActivity.onSearchEditorAction((SiteStatisticsActivity) this.activity, textView, i, keyEvent);
            default:
                return BindRecordActivity.onEditorAction((BindRecordActivity) this.activity, textView, i, keyEvent);
        }
    }
}
