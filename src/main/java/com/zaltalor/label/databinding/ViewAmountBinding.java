/*
 * Binds the view_amount layout to typed fields. The inflate overloads inflate the layout without
 * attaching it, add it to the parent only on request, then pass the root to bind. bind looks up
 * the decrease button, the increase button and the amount text view by ID and builds the binding.
 * A lookup that finds nothing ends in a NullPointerException naming the missing resource.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

/**
 * 数量选择
 */
public final class ViewAmountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnDecrease;

    @NonNull
    public final Button btnIncrease;

    @NonNull
    public final TextView etAmount;

    private ViewAmountBinding(@NonNull LinearLayout rootView, @NonNull Button btnDecrease,
            @NonNull Button btnIncrease, @NonNull TextView etAmount) {
        this.rootView = rootView;
        this.btnDecrease = btnDecrease;
        this.btnIncrease = btnIncrease;
        this.etAmount = etAmount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAmountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAmountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with false lets the parent supply layout params while bind
        // still gets the inflated root rather than the parent. When attachToParent is true, parent
        // must be non-null.
        View root = inflater.inflate(R.layout.view_amount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAmountBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its ID into id before searching, so a break leaves id holding the
        // first ID not found. For example, a layout lacking btnIncrease reports that name even
        // though btnDecrease was found.
        missingId: {
            id = R.id.btnDecrease;
            Button btnDecrease = ViewBindings.findChildViewById(rootView, id);
            if (btnDecrease == null) {
                break missingId;
            }

            id = R.id.btnIncrease;
            Button btnIncrease = ViewBindings.findChildViewById(rootView, id);
            if (btnIncrease == null) {
                break missingId;
            }

            id = R.id.etAmount;
            TextView etAmount = ViewBindings.findChildViewById(rootView, id);
            if (etAmount == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout, or this cast fails.
            return new ViewAmountBinding((LinearLayout) rootView, btnDecrease, btnIncrease,
                    etAmount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
