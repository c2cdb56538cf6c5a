/*
 * Acts as a one-argument callback whose constructor values are cast according to kind: kind 0
 * turns the picked BusinessItem into a FaultPartItem stored in the shared reference and shows its
 * title in the feedback sheet, and every other kind removes a Runnable from a Handler.
 */
package com.evlavik.bicyclemanager.ui.patrol

import com.evlavik.bicyclemanager.databinding.DialogBottomSheetFeedbackBinding
import com.evlavik.bicyclemanager.network.model.BusinessItem
import kotlin.jvm.internal.Ref
import android.os.Handler
import com.evlavik.bicyclemanager.network.model.FaultPartItem

class AuditCallback(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // If a kind is paired with the wrong argument types, these casts throw ClassCastException.
        when (kind) {
            0 -> {
                val item = p1 as BusinessItem
                @Suppress("UNCHECKED_CAST")
                (first as Ref.ObjectRef<FaultPartItem?>).element = FaultPartItem(item.id.toInt(), "", item.title)
                (second as DialogBottomSheetFeedbackBinding).tvFeedback.text = item.title
                return Unit
            }
            else -> {
                // On cancellation, drop the pending delayed resume
                (first as Handler).removeCallbacks(second as Runnable)
                return Unit
            }
        }
    }
}
