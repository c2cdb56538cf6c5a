/*
 * Routes clicks from the blacklist screen to static handlers on BlacklistActivity. The int given
 * at construction picks the handler: 0 calls onAddClick, and any other value calls onSearchClick,
 * passing the activity and the clicked view.
 */
package com.evlavik.bicyclemanager.ui.blacklist;

import android.view.View;

public final class BlacklistActivityClickListener implements View.OnClickListener {
    public final int type;
    public final BlacklistActivity activity;

    public BlacklistActivityClickListener(BlacklistActivity blacklistActivity, int i) {
        this.type = i;
        this.activity = blacklistActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BlacklistActivity.onAddClick(this.activity, view);
                return;
            default:
                BlacklistActivity.onSearchClick(this.activity, view);
                return;
        }
    }
}
