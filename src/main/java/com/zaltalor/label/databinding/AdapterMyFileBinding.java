/*
 * Binds the my-file list item layout to typed final fields. The layout has a RelativeLayout root,
 * a LinearLayout, an icon and three text views. inflate builds the tree and passes its root to
 * bind. bind checks the five children in order and throws on the first absent one.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class AdapterMyFileBinding implements ViewBinding {
    public final LinearLayout adapterDeleteLl;
    public final ImageView adapterIconIv;
    public final TextView adapterNameTv;
    public final TextView adapterPreviewTv;
    public final TextView adapterSizeTv;
    /**
     * Same object as rootView; the root is passed twice to the constructor.
     */
    public final RelativeLayout moduleParent;
    private final RelativeLayout rootView;

    private AdapterMyFileBinding(RelativeLayout relativeLayout, LinearLayout linearLayout, ImageView imageView, TextView textView, TextView textView2, TextView textView3, RelativeLayout relativeLayout2) {
        this.rootView = relativeLayout;
        this.adapterDeleteLl = linearLayout;
        this.adapterIconIv = imageView;
        this.adapterNameTv = textView;
        this.adapterPreviewTv = textView2;
        this.adapterSizeTv = textView3;
        this.moduleParent = relativeLayout2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static AdapterMyFileBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static AdapterMyFileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflation always passes false; the view is attached with addView afterwards, if
        // requested, so bind works on the item root rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.adapter_my_file, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static AdapterMyFileBinding bind(View view) {
        // i follows the lookups in order. For example, if adapter_preview_tv is absent, i has just
        // been set to that ID, so the message names adapter_preview_tv and not an earlier view.
        int i = R.id.adapter_delete_ll;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.adapter_delete_ll);
        if (linearLayout != null) {
            i = R.id.adapter_icon_iv;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.adapter_icon_iv);
            if (imageView != null) {
                i = R.id.adapter_name_tv;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.adapter_name_tv);
                if (textView != null) {
                    i = R.id.adapter_preview_tv;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.adapter_preview_tv);
                    if (textView2 != null) {
                        i = R.id.adapter_size_tv;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.adapter_size_tv);
                        if (textView3 != null) {
                            // The root is cast last, after all five children are found. A root
                            // that is not a RelativeLayout only fails once every required child
                            // exists.
                            RelativeLayout relativeLayout = (RelativeLayout) view;
                            return new AdapterMyFileBinding(relativeLayout, linearLayout, imageView, textView, textView2, textView3, relativeLayout);
                        }
                    }
                }
            }
        }
        // Runs only when one of the lookups returned null. getResourceName turns the stored ID
        // into a readable name for the error.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
