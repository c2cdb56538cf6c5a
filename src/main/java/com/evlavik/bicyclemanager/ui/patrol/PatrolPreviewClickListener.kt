package com.evlavik.bicyclemanager.ui.patrol

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evlavik.bicyclemanager.network.model.PicUrl
import com.evlavik.bicyclemanager.ui.photo.ImageViewerActivity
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
                val imageUrls = ((second as InspectionDetailDialog.ImageAdapter).items as Iterable<PicUrl>)
                    .map { it.picUrl }
                val position = (third as InspectionDetailDialog.ImageAdapter.ImageViewHolder).b()
                ImageViewerActivity.Companion.launch(context, imageUrls, position)
            }
            else -> {
                AuditActivity.onFeedbackDialogClick(
                    first as Ref.ObjectRef<*>,
                    second as BottomSheetDialog,
                    third as AuditActivity,
                    view
                )
            }
        }
    }
}
