package com.evlavik.bicyclemanager.ui.patrol

import android.view.View
import com.evlavik.bicyclemanager.databinding.DialogBottomSheetFeedbackBinding
import kotlin.jvm.internal.Ref

class AuditFeedbackClickListener(
    private val activity: AuditActivity,
    private val items: List<Any>,
    private val resultRef: Ref.ObjectRef<*>,
    private val binding: DialogBottomSheetFeedbackBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        AuditActivity.onPartPickerClicked(
            activity,
            items,
            resultRef,
            binding,
            v
        )
    }
}
