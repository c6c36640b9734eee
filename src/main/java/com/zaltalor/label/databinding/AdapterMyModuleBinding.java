/*
 * Binds the my-module list item layout, a RelativeLayout root with two image views and a title
 * text view, to typed final fields. inflate yields the tree, and bind looks up the children in
 * order, stopping at the first missing one.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class AdapterMyModuleBinding implements ViewBinding {
    public final ImageView ivItemArrow;
    public final ImageView ivItemIcon;
    /**
     * Points to the same RelativeLayout as rootView; bind supplies the root for both.
     */
    public final RelativeLayout rlMyItemBg;
    private final RelativeLayout rootView;
    public final TextView tvItemTitle;

    private AdapterMyModuleBinding(RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, RelativeLayout relativeLayout2, TextView textView) {
        this.rootView = relativeLayout;
        this.ivItemArrow = imageView;
        this.ivItemIcon = imageView2;
        this.rlMyItemBg = relativeLayout2;
        this.tvItemTitle = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static AdapterMyModuleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static AdapterMyModuleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is told not to attach, so the returned view is the item root. Optional
        // attachment follows through addView with a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.adapter_my_module, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static AdapterMyModuleBinding bind(View view) {
        // i is updated to each ID before its lookup, so the exception below names the first view
        // not found.
        int i = R.id.iv_item_arrow;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_item_arrow);
        if (imageView != null) {
            i = R.id.iv_item_icon;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_item_icon);
            if (imageView2 != null) {
                // The root is cast after both image views are found but before the title lookup. A
                // wrong root type therefore surfaces as ClassCastException, not as a missing
                // tv_item_title.
                RelativeLayout relativeLayout = (RelativeLayout) view;
                i = R.id.tv_item_title;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_item_title);
                if (textView != null) {
                    return new AdapterMyModuleBinding(relativeLayout, imageView, imageView2, relativeLayout, textView);
                }
            }
        }
        // Reached only when a lookup returned null, with i naming that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
