/*
 * Binds the home-history list item layout, a RelativeLayout root holding a check box, an icon and
 * three text views, to typed final fields. inflate builds the tree and hands its root to bind.
 * bind fetches the children in order and throws on the first one missing.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class AdapterHomeHistoryBinding implements ViewBinding {
    public final CheckBox cbHistoryEdit;
    public final ImageView ivTagIcon;
    /**
     * Refers to the same RelativeLayout as rootView; bind passes the root for both constructor
     * arguments.
     */
    public final RelativeLayout rlItemBg;
    private final RelativeLayout rootView;
    public final TextView tvTagName;
    public final TextView tvTagType;
    public final TextView tvTagWh;

    private AdapterHomeHistoryBinding(RelativeLayout relativeLayout, CheckBox checkBox, ImageView imageView, RelativeLayout relativeLayout2, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = relativeLayout;
        this.cbHistoryEdit = checkBox;
        this.ivTagIcon = imageView;
        this.rlItemBg = relativeLayout2;
        this.tvTagName = textView;
        this.tvTagType = textView2;
        this.tvTagWh = textView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static AdapterHomeHistoryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static AdapterHomeHistoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is never asked to attach, so the returned view is always the item root that
        // bind expects. The optional addView happens only after inflation.
        View inflate = layoutInflater.inflate(R.layout.adapter_home_history, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static AdapterHomeHistoryBinding bind(View view) {
        // i tracks the ID of the lookup in progress, so that the error after the nested checks
        // names whichever view was not found first.
        int i = R.id.cb_history_edit;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.cb_history_edit);
        if (checkBox != null) {
            i = R.id.iv_tag_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_tag_icon);
            if (imageView != null) {
                // The root is cast after the first two lookups succeed. A root of the wrong type
                // therefore raises ClassCastException before tv_tag_name and the later views are
                // checked.
                RelativeLayout relativeLayout = (RelativeLayout) view;
                i = R.id.tv_tag_name;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_tag_name);
                if (textView != null) {
                    i = R.id.tv_tag_type;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_tag_type);
                    if (textView2 != null) {
                        i = R.id.tv_tag_wh;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_tag_wh);
                        if (textView3 != null) {
                            return new AdapterHomeHistoryBinding(relativeLayout, checkBox, imageView, relativeLayout, textView, textView2, textView3);
                        }
                    }
                }
            }
        }
        // Only reached when one of the five lookups returned null. The message carries the full
        // resource name of that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
