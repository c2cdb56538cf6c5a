/*
 * Turns a click on a blacklist row's button into a call to one of the adapter's callbacks with
 * that row's user. Type 0 calls the edit callback and any other value calls the delete callback.
 * The callback is read from the adapter on each click rather than stored here, so this listener
 * keeps no reference to it between clicks.
 */
package com.evlavik.bicyclemanager.ui.blacklist;

import android.view.View;

import com.evlavik.bicyclemanager.network.model.BlacklistUser;

public final class BlacklistItemClickListener implements View.OnClickListener {
    public final int type;
    public final BlacklistAdapter adapter;
    public final BlacklistUser user;

    public BlacklistItemClickListener(BlacklistAdapter blacklistAdapter, BlacklistUser blacklistUser, int i) {
        this.type = i;
        this.adapter = blacklistAdapter;
        this.user = blacklistUser;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BlacklistUser user = this.user;
        BlacklistAdapter adapter = this.adapter;
        switch (this.type) {
            case 0:
                {
                    adapter.getOnEditClick().invoke(user);
                    return;
                }
            default:
                {
                    adapter.getOnDeleteClick().invoke(user);
                    return;
                }
        }
    }
}
