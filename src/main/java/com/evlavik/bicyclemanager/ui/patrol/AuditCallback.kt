package com.evlavik.bicyclemanager.ui.patrol

import com.evlavik.bicyclemanager.databinding.DialogBottomSheetFeedbackBinding
import com.evlavik.bicyclemanager.network.model.BusinessItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.android.HandlerContext

class AuditCallback(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val item = p1 as BusinessItem
                return AuditActivity.onPartSelected(
                    first as Ref.ObjectRef<*>,
                    second as DialogBottomSheetFeedbackBinding,
                    item
                )
            }
            else -> {
                // On cancellation, drop the pending delayed resume
                (first as HandlerContext).handler.removeCallbacks(second as Runnable)
                return Unit
            }
        }
    }
}
