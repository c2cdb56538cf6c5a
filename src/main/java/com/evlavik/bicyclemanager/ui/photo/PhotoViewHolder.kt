/*
 * Binds one PicUrl to a list item by loading its picUrl into the ivPhoto ImageView.
 */
package com.evlavik.bicyclemanager.ui.photo

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.cdgj.app.R
import com.evlavik.bicyclemanager.network.model.PicUrl
import com.evlavik.bicyclemanager.ui.adapter.base.BaseViewHolder

/**
 * @description 图片显示
 */
class PhotoViewHolder(view: View) : BaseViewHolder<PicUrl>(
        view
) {
    val photoView: ImageView = itemView.findViewById(R.id.ivPhoto)

    override fun bind(position: Int, data: PicUrl) {
        // Glide replaces any earlier request on the same view, so a recycled holder does not keep
        // an old image.
        Glide.with(photoView)
                .load(data.picUrl)
                .into(photoView)
    }

}
