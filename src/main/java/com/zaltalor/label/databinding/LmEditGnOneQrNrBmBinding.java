/*
 * Binds the lm_edit_gn_one_qr_nr_bm layout, rooted in a ConstraintLayout, to four LinearLayouts
 * and two TextViews. Inflation and binding are split: the inflate overloads only create the tree
 * and forward its root to bind, and bind can also be called on an already inflated view. bind
 * checks the six ids in declaration order and builds the object only when all of them exist.
 * Otherwise it throws a NullPointerException for the first absent one.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class LmEditGnOneQrNrBmBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llCode;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llNrBm;

    @NonNull
    public final LinearLayout llNrBmType;

    @NonNull
    public final TextView tvNrBm;

    @NonNull
    public final TextView tvNrBmType;

    /**
     * Private, so instances come only from bind, where each argument has been checked to be
     * non-null.
     */
    private LmEditGnOneQrNrBmBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llCode, @NonNull LinearLayout llContent,
            @NonNull LinearLayout llNrBm, @NonNull LinearLayout llNrBmType,
            @NonNull TextView tvNrBm, @NonNull TextView tvNrBmType) {
        this.rootView = rootView;
        this.llCode = llCode;
        this.llContent = llContent;
        this.llNrBm = llNrBm;
        this.llNrBmType = llNrBmType;
        this.tvNrBm = tvNrBm;
        this.tvNrBmType = tvNrBmType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LmEditGnOneQrNrBmBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and without attaching; the caller decides where
        // the returned root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LmEditGnOneQrNrBmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the returned view the layout root. Attaching is done separately
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.lm_edit_gn_one_qr_nr_bm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LmEditGnOneQrNrBmBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.ll_code;
            // The local's declared type casts the found view. If the view with this id is of
            // another class, the assignment throws ClassCastException before the null check is
            // reached.
            LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
            if (llCode == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            // When several ids are missing, only the first in this sequence is reported. For
            // example, with ll_nr_bm and tv_nr_bm both absent, id still holds ll_nr_bm's value
            // when the break leaves the block.
            id = R.id.ll_nr_bm;
            LinearLayout llNrBm = ViewBindings.findChildViewById(rootView, id);
            if (llNrBm == null) {
                break missingId;
            }

            id = R.id.ll_nr_bm_type;
            LinearLayout llNrBmType = ViewBindings.findChildViewById(rootView, id);
            if (llNrBmType == null) {
                break missingId;
            }

            id = R.id.tv_nr_bm;
            TextView tvNrBm = ViewBindings.findChildViewById(rootView, id);
            if (tvNrBm == null) {
                break missingId;
            }

            id = R.id.tv_nr_bm_type;
            TextView tvNrBmType = ViewBindings.findChildViewById(rootView, id);
            if (tvNrBmType == null) {
                break missingId;
            }

            return new LmEditGnOneQrNrBmBinding((ConstraintLayout) rootView, llCode, llContent,
                    llNrBm, llNrBmType, tvNrBm, tvNrBmType);
        }
        // Resolves the id to a name like "com.zaltalor.label:id/ll_code" for the message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
