/*
 * Binds the lm_edit_gn_table_biao_ge layout to twelve typed child views under a ConstraintLayout
 * root: an AttributeSlider, an ImageCheckBox, three nested ConstraintLayouts, a FrameLayout and
 * six ImageViews. Both inflate overloads create the tree and forward its root to bind, the only
 * place where instances are made. bind resolves the twelve ids in a fixed order and calls the
 * private constructor only when all were found, so a returned binding never carries a null field.
 * The first id that cannot be found ends binding with a NullPointerException carrying that id's
 * resource name.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;
import com.zaltalor.label.main.view.widget.AttributeSlider;
import com.zaltalor.label.main.view.widget.ImageCheckBox;

/**
 * Every view reference is final and assigned once, and the class offers no way to rebind an
 * instance to another tree.
 */
public final class LmEditGnTableBiaoGeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AttributeSlider attributeLineStroke;

    @NonNull
    public final ImageCheckBox cbCellSelect;

    @NonNull
    public final ConstraintLayout clCellOp;

    @NonNull
    public final ConstraintLayout clRowColumnOp;

    @NonNull
    public final ConstraintLayout clTableOp;

    @NonNull
    public final FrameLayout flCellSelect;

    @NonNull
    public final ImageView ivTableAddColumn;

    @NonNull
    public final ImageView ivTableAddRow;

    @NonNull
    public final ImageView ivTableMerge;

    @NonNull
    public final ImageView ivTableSplit;

    @NonNull
    public final ImageView ivTableSubColumn;

    @NonNull
    public final ImageView ivTableSubRow;

    /**
     * The argument order must match the call at the end of bind. Many parameters share a type, so
     * swapping two ImageViews would still compile but wire the wrong views.
     */
    private LmEditGnTableBiaoGeBinding(@NonNull ConstraintLayout rootView,
            @NonNull AttributeSlider attributeLineStroke, @NonNull ImageCheckBox cbCellSelect,
            @NonNull ConstraintLayout clCellOp, @NonNull ConstraintLayout clRowColumnOp,
            @NonNull ConstraintLayout clTableOp, @NonNull FrameLayout flCellSelect,
            @NonNull ImageView ivTableAddColumn, @NonNull ImageView ivTableAddRow,
            @NonNull ImageView ivTableMerge, @NonNull ImageView ivTableSplit,
            @NonNull ImageView ivTableSubColumn, @NonNull ImageView ivTableSubRow) {
        this.rootView = rootView;
        this.attributeLineStroke = attributeLineStroke;
        this.cbCellSelect = cbCellSelect;
        this.clCellOp = clCellOp;
        this.clRowColumnOp = clRowColumnOp;
        this.clTableOp = clTableOp;
        this.flCellSelect = flCellSelect;
        this.ivTableAddColumn = ivTableAddColumn;
        this.ivTableAddRow = ivTableAddRow;
        this.ivTableMerge = ivTableMerge;
        this.ivTableSplit = ivTableSplit;
        this.ivTableSubColumn = ivTableSubColumn;
        this.ivTableSubRow = ivTableSubRow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LmEditGnTableBiaoGeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating without a parent: the root comes back detached, and its layout_
        // attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LmEditGnTableBiaoGeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes the call return the layout root, which bind
        // needs. A given parent still supplies the layout params. Attaching is then done by hand,
        // so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.lm_edit_gn_table_biao_ge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LmEditGnTableBiaoGeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.attribute_line_stroke;
            AttributeSlider attributeLineStroke = ViewBindings.findChildViewById(rootView, id);
            if (attributeLineStroke == null) {
                break missingId;
            }

            id = R.id.cb_cell_select;
            // The typed local casts the result, so a view of another class under cb_cell_select
            // throws ClassCastException here and is not reported as missing.
            ImageCheckBox cbCellSelect = ViewBindings.findChildViewById(rootView, id);
            if (cbCellSelect == null) {
                break missingId;
            }

            id = R.id.cl_cell_op;
            // The nested ConstraintLayouts are found like any other id, because the lookup
            // searches the whole subtree under each child of rootView; only the root itself is
            // skipped.
            ConstraintLayout clCellOp = ViewBindings.findChildViewById(rootView, id);
            if (clCellOp == null) {
                break missingId;
            }

            id = R.id.cl_row_column_op;
            ConstraintLayout clRowColumnOp = ViewBindings.findChildViewById(rootView, id);
            if (clRowColumnOp == null) {
                break missingId;
            }

            id = R.id.cl_table_op;
            ConstraintLayout clTableOp = ViewBindings.findChildViewById(rootView, id);
            if (clTableOp == null) {
                break missingId;
            }

            id = R.id.fl_cell_select;
            FrameLayout flCellSelect = ViewBindings.findChildViewById(rootView, id);
            if (flCellSelect == null) {
                break missingId;
            }

            id = R.id.iv_table_add_column;
            ImageView ivTableAddColumn = ViewBindings.findChildViewById(rootView, id);
            if (ivTableAddColumn == null) {
                break missingId;
            }

            id = R.id.iv_table_add_row;
            ImageView ivTableAddRow = ViewBindings.findChildViewById(rootView, id);
            if (ivTableAddRow == null) {
                break missingId;
            }

            id = R.id.iv_table_merge;
            ImageView ivTableMerge = ViewBindings.findChildViewById(rootView, id);
            if (ivTableMerge == null) {
                break missingId;
            }

            id = R.id.iv_table_split;
            ImageView ivTableSplit = ViewBindings.findChildViewById(rootView, id);
            if (ivTableSplit == null) {
                break missingId;
            }

            id = R.id.iv_table_sub_column;
            ImageView ivTableSubColumn = ViewBindings.findChildViewById(rootView, id);
            if (ivTableSubColumn == null) {
                break missingId;
            }

            id = R.id.iv_table_sub_row;
            ImageView ivTableSubRow = ViewBindings.findChildViewById(rootView, id);
            if (ivTableSubRow == null) {
                break missingId;
            }

            // Runs only after all twelve lookups passed. A root of any class other than
            // ConstraintLayout raises ClassCastException here.
            return new LmEditGnTableBiaoGeBinding((ConstraintLayout) rootView, attributeLineStroke, cbCellSelect, clCellOp, clRowColumnOp, clTableOp, flCellSelect, ivTableAddColumn, ivTableAddRow, ivTableMerge, ivTableSplit, ivTableSubColumn, ivTableSubRow);
        }
        // id still holds the value assigned just before the failed lookup. For example, with
        // iv_table_merge and iv_table_sub_row both absent, the name of iv_table_merge is reported,
        // because its check comes first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
