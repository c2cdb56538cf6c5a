/*
 * Click listener for a message item: it keeps the adapter and message it was built with and, on
 * click, passes that message to the adapter's onItemClick callback.
 */
package com.evlavik.bicyclemanager.ui.message;

import android.view.View;

import com.evlavik.bicyclemanager.network.model.Message;

public final class MessageClickListener implements View.OnClickListener {
    /**
     * Branch selector read in onClick; every value ends in the same onItemClick call with the
     * stored message.
     */
    public final int type;
    public final MessageAdapter adapter;
    public final Message message;

    public MessageClickListener(MessageAdapter messageAdapter, Message message, int i) {
        this.type = i;
        this.adapter = messageAdapter;
        this.message = message;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Message message = this.message;
        MessageAdapter adapter = this.adapter;
        switch (this.type) {
            case 0:
                adapter.onItemClick.invoke(message);
                return;
            default:
                adapter.onItemClick.invoke(message);
                return;
        }
    }
}
