/*
 * Binds the item_photo tile, a FrameLayout with two ImageViews, ivDelete and ivPhoto. The
 * two-argument inflate creates the view and resolves both children; the three-argument inflate
 * wraps it and adds the root to parent when asked, after the lookups have succeeded.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdgj.app.R;

public final class ItemPhotoBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView deleteImage;
    public final ImageView photoImage;

    public ItemPhotoBinding(FrameLayout root, ImageView deleteImage, ImageView photoImage) {
        this.root = root;
        this.deleteImage = deleteImage;
        this.photoImage = photoImage;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ItemPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Lookups finish first, so a missing child throws before anything is added to parent.
        ItemPhotoBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            parent.addView(binding.root);
        }
        return binding;
    }

    public static ItemPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        int id;
        // parent is passed only for layout params and may be null here.
        View rootView = inflater.inflate(R.layout.item_photo, parent, false);
        missingId: {
            id = R.id.ivDelete;
            ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
            // If ivDelete is absent the break fires with id still R.id.ivDelete, and ivPhoto is
            // never searched.
            if (deleteImage == null) break missingId;
            id = R.id.ivPhoto;
            ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
            if (photoImage == null) break missingId;
            return new ItemPhotoBinding((FrameLayout) rootView, deleteImage, photoImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
