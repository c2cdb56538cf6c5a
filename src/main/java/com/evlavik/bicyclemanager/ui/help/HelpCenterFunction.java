/*
 * Builds view holders for the help center lists. Given an inflated View, it creates an inner
 * holder bound to the stored activity, so the holder can reach that activity's members.
 */
package com.evlavik.bicyclemanager.ui.help;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class HelpCenterFunction implements Function1 {
    public final int id;
    public final HelpCenterActivity activity;

    public HelpCenterFunction(HelpCenterActivity helpCenterActivity, int i) {
        this.id = i;
        this.activity = helpCenterActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                // Id 0 yields a HelpViewHolder and any other id yields a SheetViewHolder. The cast
                // throws ClassCastException if the argument is not a View.
                return this.activity.new HelpViewHolder((View) obj);
            default:
                return this.activity.new SheetViewHolder((View) obj);
        }
    }
}
