/*
 * Handles clicks on one fence list row. It holds the adapter and the row's FenceListItem, both
 * captured at construction, and hands that item to one of the adapter's two callbacks. Id 0 uses
 * the item callback and any other id uses the action callback. The callbacks are fetched from the
 * adapter inside onClick, so the callback in place at click time is used, not one fixed at
 * construction.
 */
package com.evlavik.bicyclemanager.ui.map;

import android.view.View;

import com.evlavik.bicyclemanager.network.model.FenceListItem;

public final class FenceListItemClickListener implements View.OnClickListener {
    public final int id;
    public final FenceListAdapter adapter;
    public final FenceListItem item;

    public FenceListItemClickListener(FenceListAdapter fenceListAdapter, FenceListItem fenceListItem, int i) {
        this.id = i;
        this.adapter = fenceListAdapter;
        this.item = fenceListItem;
    }

    @Override
    public final void onClick(View view) {
        // The item is the one bound when the listener was made and the field is final, so a row
        // showing a different item needs a new listener to pass that item.
        FenceListItem item = this.item;
        FenceListAdapter adapter = this.adapter;
        switch (this.id) {
            case 0:
                {
                    int marker = FenceListAdapter.FenceViewHolder.TYPE_ITEM;
                    // Fails if the adapter has no item callback.
                    adapter.getOnItemClick().getClass();
                    // The getter is called a second time here, after the check above. The callback
                    // receives the row's item and its result is discarded.
                    adapter.getOnItemClick().invoke(item);
                    return;
                }
            default:
                {
                    int marker = FenceListAdapter.FenceViewHolder.TYPE_ITEM;
                    // Fails if the adapter has no action callback.
                    adapter.getOnActionClick().getClass();
                    adapter.getOnActionClick().invoke(item);
                    return;
                }
        }
    }
}
