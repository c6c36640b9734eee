/*
 * Binds the one-code item layout, a FrameLayout root with content and index text views, to typed
 * final fields. inflate builds the tree and bind checks the two children in order, throwing on the
 * first absent one.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class AdapterOnecodeItemLayoutBinding implements ViewBinding {
    public final TextView onecodeItemContent;
    public final TextView onecodeItemIndex;
    private final FrameLayout rootView;

    private AdapterOnecodeItemLayoutBinding(FrameLayout frameLayout, TextView textView, TextView textView2) {
        this.rootView = frameLayout;
        this.onecodeItemContent = textView;
        this.onecodeItemIndex = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static AdapterOnecodeItemLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static AdapterOnecodeItemLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Never attaches during inflation, so bind gets the item root; addView runs afterwards
        // only when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.adapter_onecode_item_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static AdapterOnecodeItemLayoutBinding bind(View view) {
        // i starts at the content ID and moves to the index ID once the content view is found, so
        // the message names the view that was missing.
        int i = R.id.onecode_item_content;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.onecode_item_content);
        if (textView != null) {
            i = R.id.onecode_item_index;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.onecode_item_index);
            if (textView2 != null) {
                // The root is cast only when both children exist. A root that is not a FrameLayout
                // then throws ClassCastException here.
                return new AdapterOnecodeItemLayoutBinding((FrameLayout) view, textView, textView2);
            }
        }
        // The full resource name of i identifies whether content or index was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
