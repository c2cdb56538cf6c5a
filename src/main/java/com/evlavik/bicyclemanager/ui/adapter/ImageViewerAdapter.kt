/*
 * Shows a list of image URLs, loading each one with Glide into a zoomable PhotoView. Each position
 * maps to exactly one URL, and all holders come from a single layout.
 */
package com.evlavik.bicyclemanager.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cdgj.app.R
import com.github.chrisbanes.photoview.PhotoView

class ImageViewerAdapter(private val imageUrls: List<String>) : 
    RecyclerView.Adapter<ImageViewerAdapter.ImageViewHolder>() {
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_image_viewer, parent, false)
        return ImageViewHolder(view)
    }
    
    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val imageUrl = imageUrls[position]
        
        // Glide ties the request to the item view's context. fitCenter scales the whole image into
        // the view, and dontAnimate skips the transition. Loading into a recycled photoView
        // replaces whatever request it held before.
        Glide.with(holder.itemView.context)
            .load(imageUrl)
            .fitCenter()
            .dontAnimate()
            .into(holder.photoView)
    }
    
    override fun getItemCount() = imageUrls.size
    
    /**
     * This class is nested rather than inner, so a holder keeps no reference to the adapter.
     */
    class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val photoView: PhotoView = view.findViewById(R.id.photo_view)
    }
}
