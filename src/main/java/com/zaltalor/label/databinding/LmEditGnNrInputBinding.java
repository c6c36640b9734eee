/*
 * Binds the lm_edit_gn_nr_input layout to a ConstraintLayout root, four LinearLayouts and two
 * TextViews. The inflate overloads build the tree and pass its root to bind. bind resolves the six
 * ids one after another, and the private constructor runs only once every one of them has been
 * found. The first missing id aborts binding with a NullPointerException whose message carries
 * that id's resource name.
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

public final class LmEditGnNrInputBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llColumn;

    @NonNull
    public final LinearLayout llNrBm;

    @NonNull
    public final LinearLayout llNrBmType;

    @NonNull
    public final LinearLayout llOrigin;

    @NonNull
    public final TextView tvNrBm;

    @NonNull
    public final TextView tvNrBmType;

    /**
     * Takes views that bind has already checked, and assigns each final field once here.
     */
    private LmEditGnNrInputBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llColumn, @NonNull LinearLayout llNrBm,
            @NonNull LinearLayout llNrBmType, @NonNull LinearLayout llOrigin,
            @NonNull TextView tvNrBm, @NonNull TextView tvNrBmType) {
        this.rootView = rootView;
        this.llColumn = llColumn;
        this.llNrBm = llNrBm;
        this.llNrBmType = llNrBmType;
        this.llOrigin = llOrigin;
        this.tvNrBm = tvNrBm;
        this.tvNrBmType = tvNrBmType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LmEditGnNrInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach. The returned root is therefore detached, and
        // its layout_ attributes get no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LmEditGnNrInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflating with false, because inflating with
        // true would return the parent, not the layout root that bind expects. A null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.lm_edit_gn_nr_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LmEditGnNrInputBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.ll_column;
            // findChildViewById searches only below rootView, looking in each child and that
            // child's descendants, so an id carried by the root itself is not matched.
            LinearLayout llColumn = ViewBindings.findChildViewById(rootView, id);
            if (llColumn == null) {
                break missingId;
            }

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

            id = R.id.ll_origin;
            LinearLayout llOrigin = ViewBindings.findChildViewById(rootView, id);
            if (llOrigin == null) {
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

            // The cast is reached only after every lookup has succeeded. A root that is not a
            // ConstraintLayout ends in ClassCastException, not in the missing-view message.
            return new LmEditGnNrInputBinding((ConstraintLayout) rootView, llColumn, llNrBm,
                    llNrBmType, llOrigin, tvNrBm, tvNrBmType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
