/*
 * Gives typed access to the progress dialog layout: an icon, a text label and a Material circular
 * progress indicator inside a LinearLayout root. inflate inflates
 * view_common_custom_progress_dialog detached, adds it to the parent only on request, and passes
 * the root to bind. bind resolves the three children in order and stops at the first one missing,
 * reporting its resource name in a NullPointerException.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zaltalor.label.R;

public final class ViewCommonCustomProgressDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView commonCustomProgressDialogIdIcon;

    @NonNull
    public final TextView commonCustomProgressDialogIdText;

    /**
     * Typed as the Material CircularProgressIndicator, so the element with ID cp_progress must be
     * that class or a subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final CircularProgressIndicator cpProgress;

    private ViewCommonCustomProgressDialogBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView commonCustomProgressDialogIdIcon,
            @NonNull TextView commonCustomProgressDialogIdText,
            @NonNull CircularProgressIndicator cpProgress) {
        this.rootView = rootView;
        this.commonCustomProgressDialogIdIcon = commonCustomProgressDialogIdIcon;
        this.commonCustomProgressDialogIdText = commonCustomProgressDialogIdText;
        this.cpProgress = cpProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCommonCustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCommonCustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here. With attachToParent true the root is added afterwards, so
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.view_common_custom_progress_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCommonCustomProgressDialogBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run icon, then text, then progress, and id is updated before each search so that
        // after a break it names the failing view. For example, a layout without cp_progress
        // reports that ID after the first two lookups succeed.
        missingId: {
            id = R.id.common_custom_progress_dialog_id_icon;
            ImageView commonCustomProgressDialogIdIcon = ViewBindings.findChildViewById(rootView, id);
            if (commonCustomProgressDialogIdIcon == null) {
                break missingId;
            }

            id = R.id.common_custom_progress_dialog_id_text;
            TextView commonCustomProgressDialogIdText = ViewBindings.findChildViewById(rootView, id);
            if (commonCustomProgressDialogIdText == null) {
                break missingId;
            }

            id = R.id.cp_progress;
            CircularProgressIndicator cpProgress = ViewBindings.findChildViewById(rootView, id);
            if (cpProgress == null) {
                break missingId;
            }

            return new ViewCommonCustomProgressDialogBinding((LinearLayout) rootView,
                    commonCustomProgressDialogIdIcon, commonCustomProgressDialogIdText, cpProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
