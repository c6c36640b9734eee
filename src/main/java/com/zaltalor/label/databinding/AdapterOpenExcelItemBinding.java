/*
 * Binds the open-excel item layout, which has no required child views. Only its FrameLayout root
 * is kept. inflate builds the tree and bind wraps the root.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.zaltalor.label.R;

import java.util.Objects;

public final class AdapterOpenExcelItemBinding implements ViewBinding {
    private final FrameLayout rootView;

    private AdapterOpenExcelItemBinding(FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static AdapterOpenExcelItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static AdapterOpenExcelItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches; addView attaches the root afterwards only when attachToParent
        // is true.
        View inflate = layoutInflater.inflate(R.layout.adapter_open_excel_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static AdapterOpenExcelItemBinding bind(View view) {
        // With no children to look up, the only check is that the view itself is not null; a null
        // view throws NullPointerException with the message "rootView".
        Objects.requireNonNull(view, "rootView");
        // The view must be a FrameLayout or this cast throws ClassCastException.
        return new AdapterOpenExcelItemBinding((FrameLayout) view);
    }
}
