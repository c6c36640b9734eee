/*
 * Binds the language list item layout, a RelativeLayout root with a check box and a title text
 * view, to typed final fields. inflate produces the tree, and bind looks up the two children in
 * order, throwing on the first absent one.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class AdapterLanguageBinding implements ViewBinding {
    public final CheckBox languageCheckedCb;
    /**
     * Same object as rootView, since bind passes the root view twice.
     */
    public final RelativeLayout rlItemLangBg;
    private final RelativeLayout rootView;
    public final TextView tvItemTitle;

    private AdapterLanguageBinding(RelativeLayout relativeLayout, CheckBox checkBox, RelativeLayout relativeLayout2, TextView textView) {
        this.rootView = relativeLayout;
        this.languageCheckedCb = checkBox;
        this.rlItemLangBg = relativeLayout2;
        this.tvItemTitle = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static AdapterLanguageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static AdapterLanguageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Never attaches during inflation; attachment, when asked for, is done afterwards with
        // addView, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.adapter_language, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static AdapterLanguageBinding bind(View view) {
        // i starts at the check box ID and moves to the title ID only after the check box is
        // found, so the error below names the view that was actually missing.
        int i = R.id.language_checked_cb;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.language_checked_cb);
        if (checkBox != null) {
            // The cast runs only after the check box is found. A wrong root type is therefore
            // reported as ClassCastException, and tv_item_title is not checked.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            i = R.id.tv_item_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_item_title);
            if (textView != null) {
                return new AdapterLanguageBinding(relativeLayout, checkBox, relativeLayout, textView);
            }
        }
        // Reached when either lookup returned null; the resource name of i identifies which one.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
