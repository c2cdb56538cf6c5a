/*
 * Opens a wheel picker over the given items when the view is clicked, and passes the chosen item
 * to AuditCallback kind 0, which fills resultRef and the binding's feedback text.
 */
package com.evlavik.bicyclemanager.ui.patrol

import android.view.View
import com.evlavik.bicyclemanager.databinding.DialogBottomSheetFeedbackBinding
import com.evlavik.bicyclemanager.network.model.BusinessItem
import com.evlavik.bicyclemanager.ui.widget.WheelPickerDialog
import kotlin.jvm.internal.Ref

class AuditFeedbackClickListener(
    private val activity: AuditActivity,
    private val items: List<Any>,
    private val resultRef: Ref.ObjectRef<*>,
    private val binding: DialogBottomSheetFeedbackBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        @Suppress("UNCHECKED_CAST")
        WheelPickerDialog(activity, items as List<BusinessItem>) { AuditCallback(0, resultRef, binding)(it) }.show()
    }
}
