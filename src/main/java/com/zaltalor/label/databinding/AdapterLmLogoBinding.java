/*
 * Binds the logo list item layout, a RelativeLayout root with one required image view, to typed
 * final fields. inflate builds the tree, and bind checks for the image view before wrapping the
 * root.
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

public final class AdapterLmLogoBinding implements ViewBinding {
    public final ImageView ivItemLogoIcon;
    /**
     * Refers to the root itself; bind passes the same RelativeLayout for rootView and rlItemBg.
     */
    public final RelativeLayout rlItemBg;
    private final RelativeLayout rootView;

    private AdapterLmLogoBinding(RelativeLayout relativeLayout, ImageView imageView, RelativeLayout relativeLayout2) {
        this.rootView = relativeLayout;
        this.ivItemLogoIcon = imageView;
        this.rlItemBg = relativeLayout2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static AdapterLmLogoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static AdapterLmLogoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches, so bind always receives the item's own root; addView attaches
        // it afterwards only when asked.
        View inflate = layoutInflater.inflate(R.layout.adapter_lm_logo, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static AdapterLmLogoBinding bind(View view) {
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_item_logo_icon);
        if (imageView != null) {
            // The cast happens only once the image view is found, so a missing image is reported
            // before a wrong root type would be.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            return new AdapterLmLogoBinding(relativeLayout, imageView, relativeLayout);
        }
        // The single required ID is named directly in the message, since no other lookup can fail.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_item_logo_icon)));
    }
}
