/*
 * Handles two clicks by kind. Kind 0 opens ImageViewerActivity on every picture URL of an
 * InspectionDetailDialog image adapter, starting at the clicked holder's position. Any other kind
 * confirms the audit feedback sheet, using the FaultPartItem chosen earlier through the shared
 * reference.
 */
package com.evlavik.bicyclemanager.ui.patrol

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evlavik.bicyclemanager.network.model.PicUrl
import com.evlavik.bicyclemanager.ui.photo.ImageViewerActivity
import com.evlavik.bicyclemanager.network.model.FaultPartItem
import com.evlavik.bicyclemanager.utils.showToast
import kotlin.jvm.internal.Ref

class PatrolPreviewClickListener(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val context: Context = (first as InspectionDetailDialog).context
                val imageUrls = ((second as InspectionDetailDialog.ImageAdapter).imageUrls as Iterable<PicUrl>)
                    .map { it.picUrl }
                // bindingAdapterPosition is the holder's index in the adapter, which lines up with
                // imageUrls, so the third thumbnail opens at 2. It is RecyclerView.NO_POSITION
                // (-1) while the holder is unbound.
                val position = (third as InspectionDetailDialog.ImageAdapter.ImageViewHolder).bindingAdapterPosition
                ImageViewerActivity.Companion.launch(context, ArrayList(imageUrls), position)
            }
            else -> {
                // 反馈弹窗的提交：未选原因时提示，否则关闭弹窗并提交无效巡检
                @Suppress("UNCHECKED_CAST")
                val item = (first as Ref.ObjectRef<FaultPartItem?>).element
                val activity = third as AuditActivity
                if (item == null) {
                    showToast("请选择反馈内容")
                } else {
                    (second as BottomSheetDialog).dismiss()
                    // The submit dialog is shown only once dictionary holds a value; otherwise the
                    // sheet closes and nothing is submitted.
                    if (activity.viewModel.dictionary.value != null) activity.showSubmitDialog("4", item.id.toString())
                }
            }
        }
    }
}
