/*
 * Binds the history-module list item layout to typed fields, so callers reach its views without
 * repeated ID lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up each required child in a fixed order and stops at the first one that is absent.
 * All references are final, so they are set once when the object is built.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class AdapterHistoryModuleBinding implements ViewBinding {
    public final ImageView adapterEditIv;
    public final ImageView adapterModuleIv;
    public final ImageView adapterModuleIvBg;
    public final TextView adapterNameTv;
    public final CheckBox adapterSelectCb;
    public final TextView adapterTimeTv;
    /**
     * Holds the same LinearLayout as rootView, because bind passes the root view for both
     * constructor arguments.
     */
    public final LinearLayout llHistoryBg;
    private final LinearLayout rootView;

    private AdapterHistoryModuleBinding(LinearLayout linearLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView, CheckBox checkBox, TextView textView2, LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.adapterEditIv = imageView;
        this.adapterModuleIv = imageView2;
        this.adapterModuleIvBg = imageView3;
        this.adapterNameTv = textView;
        this.adapterSelectCb = checkBox;
        this.adapterTimeTv = textView2;
        this.llHistoryBg = linearLayout2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static AdapterHistoryModuleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static AdapterHistoryModuleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflation always passes false and attaches by hand afterwards, so bind gets the item
        // root rather than the parent that inflate returns when attaching. When attachToParent is
        // true, viewGroup must not be null.
        View inflate = layoutInflater.inflate(R.layout.adapter_history_module, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static AdapterHistoryModuleBinding bind(View view) {
        // i holds the ID being looked up and is updated before each lookup. The exception below
        // therefore names the first missing view: a layout lacking adapter_name_tv fails after the
        // three image views are found, and reports adapter_name_tv.
        int i = R.id.adapter_edit_iv;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.adapter_edit_iv);
        if (imageView != null) {
            i = R.id.adapter_module_iv;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.adapter_module_iv);
            if (imageView2 != null) {
                i = R.id.adapter_module_iv_bg;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.adapter_module_iv_bg);
                if (imageView3 != null) {
                    i = R.id.adapter_name_tv;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.adapter_name_tv);
                    if (textView != null) {
                        i = R.id.adapter_select_cb;
                        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.adapter_select_cb);
                        if (checkBox != null) {
                            i = R.id.adapter_time_tv;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.adapter_time_tv);
                            if (textView2 != null) {
                                // The root must itself be a LinearLayout; any other type makes
                                // this cast throw ClassCastException instead of the missing-view
                                // error.
                                LinearLayout linearLayout = (LinearLayout) view;
                                return new AdapterHistoryModuleBinding(linearLayout, imageView, imageView2, imageView3, textView, checkBox, textView2, linearLayout);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the int ID held in i
        // into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
