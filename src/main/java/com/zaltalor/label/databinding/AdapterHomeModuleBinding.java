/*
 * Binds the home-module list item layout, a RelativeLayout root with one required text view, to
 * typed final fields. Both inflate paths end in bind, which does a single lookup and fails if the
 * text view is absent.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class AdapterHomeModuleBinding implements ViewBinding {
    public final RelativeLayout rlModuleParent;
    private final RelativeLayout rootView;
    public final TextView tvModuleText;

    private AdapterHomeModuleBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, TextView textView) {
        this.rootView = relativeLayout;
        this.rlModuleParent = relativeLayout2;
        this.tvModuleText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static AdapterHomeModuleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static AdapterHomeModuleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.adapter_home_module, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static AdapterHomeModuleBinding bind(View view) {
        // The root is cast before the lookup, so a root that is not a RelativeLayout fails here
        // even if the text view exists.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_module_text);
        if (textView != null) {
            // The root serves both as rootView and as rlModuleParent, so the two fields point to
            // one object.
            return new AdapterHomeModuleBinding(relativeLayout, relativeLayout, textView);
        }
        // With only one lookup there is no need for an ID variable; the message names
        // tv_module_text directly.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_module_text)));
    }
}
