/*
 * Wraps the view_common_custom_content layout, a LinearLayout holding one text view, in a typed
 * binding. inflate creates the view hierarchy and adds it to a parent only on request. bind
 * resolves the text view by ID and fails with a NullPointerException naming the resource when it
 * is absent.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class ViewCommonCustomContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView customToastContentTv;

    private ViewCommonCustomContentBinding(@NonNull LinearLayout rootView,
            @NonNull TextView customToastContentTv) {
        this.rootView = rootView;
        this.customToastContentTv = customToastContentTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCommonCustomContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCommonCustomContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false keeps its layout params for the root without attaching it.
        // Attaching happens only after inflation and then requires a non-null parent.
        View root = inflater.inflate(R.layout.view_common_custom_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCommonCustomContentBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a failed lookup jump past the constructor to the error path,
        // with id still holding the ID that was searched.
        missingId: {
            id = R.id.custom_toast_content_tv;
            TextView customToastContentTv = ViewBindings.findChildViewById(rootView, id);
            if (customToastContentTv == null) {
                break missingId;
            }

            return new ViewCommonCustomContentBinding((LinearLayout) rootView,
                    customToastContentTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
