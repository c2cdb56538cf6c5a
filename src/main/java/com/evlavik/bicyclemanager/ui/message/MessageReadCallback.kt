/*
 * Marks a message as read through ApiManager when invoked with it, inside the fragment's lifecycle
 * scope, then switches to the main thread to either tell the fragment it succeeded or print the
 * failure's stack trace.
 */
package com.evlavik.bicyclemanager.ui.message

import androidx.lifecycle.lifecycleScope
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.Message
import com.evlavik.bicyclemanager.network.model.MessageReadRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MessageReadCallback(private val fragment: UnreadMessageFragment) : Function1<Message, Unit> {
    override fun invoke(message: Message) {
        fragment.lifecycleScope.launch {
            val result = ApiManager.markMessageRead(MessageReadRequest(message.id))
            if (result.isSuccess) {
                withContext(Dispatchers.Main) {
                    fragment.showMarkReadSuccess()
                }
            }
            // This branch runs only on failure, because a successful Result holds no exception.
            result.exceptionOrNull()?.let { exception ->
                withContext(Dispatchers.Main) {
                    exception.printStackTrace()
                }
            }
        }
    }
}
