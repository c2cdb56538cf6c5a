/*
 * Shows one inspection record in a dialog: commit time, status, address, a title chosen by
 * inspection mode, optional audit time and feedback, and a horizontal strip of photos. The
 * PatrolDetail passed in is read in onCreate and written into the view binding. Photos go to the
 * inner ImageAdapter, which loads each URL with Glide and opens ImageViewerActivity on a tap.
 */
package com.evlavik.bicyclemanager.ui.patrol

import com.evlavik.bicyclemanager.ui.photo.ImageViewerActivity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cdgj.app.R
import com.evlavik.bicyclemanager.databinding.DialogInspectionDetailBinding
import com.evlavik.bicyclemanager.network.model.PicUrl
import com.evlavik.bicyclemanager.ui.patrol.model.InspectionMode
import com.evlavik.bicyclemanager.utils.setVisible

/**
 * 巡检详情弹窗
 */
class InspectionDetailDialog(activity: PatrolMapActivity, patrolDetail: PatrolDetail) :
    Dialog(activity, R.style.CustomDialog) {

    /**
     * The binding is inflated at construction with the dialog's own layoutInflater, so it already
     * exists when onCreate sets it as the content view.
     */
    private val binding = DialogInspectionDetailBinding.inflate(layoutInflater)
    private val inspection = patrolDetail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.ivClose.setOnClickListener { dismiss() }

        inspection.run {
            binding.tvCommitTime.text = "提交时间: $createTime"
            binding.tvAuditStatus.text = "$statusTitle"
            binding.tvLocation.text = "定位地址: $address"
            // Audit rows are visible only when showAuditInfo is exactly 1. Their text is filled in
            // either way.
            binding.tvAuditTime.setVisible(showAuditInfo == 1)
            binding.tvAuditTime.text = "审核时间: $auditTime"
            binding.tvAuditFeedback.setVisible(showAuditInfo == 1)
            binding.tvAuditFeedback.text = "审核意见: $auditFeedback"

            // Every mode other than STATION gets the vehicle inspection title.
            binding.tvType.text = if (inspectionMode == InspectionMode.STATION) {
                "巡检详情-站点巡检"
            } else {
                "巡检详情-车辆巡检"
            }

            pic.apply {
                if (isEmpty()) {
                    binding.rvImages.visibility = View.GONE
                    // This is a non-local return out of onCreate through the inline run and apply
                    // blocks. With no pictures, the list stays hidden and gets no adapter or
                    // layout manager.
                    return
                }

                binding.rvImages.run {
                    visibility = View.VISIBLE
                    layoutManager = LinearLayoutManager(
                        this@InspectionDetailDialog.context, LinearLayoutManager.HORIZONTAL, false
                    )
                    // Here this@apply is the pic list, so the adapter sees the same entries that
                    // were checked for emptiness.
                    adapter = ImageAdapter(this@apply)
                }
            }
        }
    }

    inner class ImageAdapter(val imageUrls: List<PicUrl>) :
        RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {

        override fun getItemCount(): Int {
            return imageUrls.size
        }

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            val item = imageUrls[position]
            // Glide is bound to the dialog's context and crops each image to fill the view.
            Glide.with(context).load(item.picUrl).centerCrop()
                .into(holder.photo)

            holder.photo.setOnClickListener(view@{
                // The viewer list is rebuilt on each tap. remove drops only the first empty
                // string, so ["a", "", "b"] becomes ["a", "b"], while position is still the index
                // in imageUrls.
                val mutableList = imageUrls.map { it.picUrl }.toMutableList()
                mutableList.remove("")
                ImageViewerActivity
                    .launch(context, ArrayList(mutableList), position)
            })
        }

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): ImageViewHolder {
            return ImageViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_photo2, parent, false)
            )
        }

        inner class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val photo = view.findViewById<ImageView>(R.id.ivPhoto)
        }
    }
}
