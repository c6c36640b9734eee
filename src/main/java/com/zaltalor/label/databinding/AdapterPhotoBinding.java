/*
 * Binds the photo list item layout, a RelativeLayout root with a photo image and a remove image,
 * to typed final fields. inflate produces the tree, and bind looks up both images in order,
 * throwing on the first one absent.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class AdapterPhotoBinding implements ViewBinding {
    public final ImageView adapterPhotoIv;
    public final ImageView adapterRemoveIv;
    /**
     * Same object as rootView; bind passes the root for both.
     */
    public final RelativeLayout moduleParent;
    private final RelativeLayout rootView;

    private AdapterPhotoBinding(RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, RelativeLayout relativeLayout2) {
        this.rootView = relativeLayout;
        this.adapterPhotoIv = imageView;
        this.adapterRemoveIv = imageView2;
        this.moduleParent = relativeLayout2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static AdapterPhotoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static AdapterPhotoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passes false so the returned view is the item root. Attachment, when asked for, is done
        // afterwards with addView and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.adapter_photo, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static AdapterPhotoBinding bind(View view) {
        // i holds the photo ID and then the remove ID, so the error below names the first image
        // not found.
        int i = R.id.adapter_photo_iv;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.adapter_photo_iv);
        if (imageView != null) {
            i = R.id.adapter_remove_iv;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.adapter_remove_iv);
            if (imageView2 != null) {
                // The root is cast only after both images are found; a root of another type then
                // fails here with ClassCastException.
                RelativeLayout relativeLayout = (RelativeLayout) view;
                return new AdapterPhotoBinding(relativeLayout, imageView, imageView2, relativeLayout);
            }
        }
        // Reached only when one lookup returned null. getResourceName gives the full name of the
        // ID in i for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
