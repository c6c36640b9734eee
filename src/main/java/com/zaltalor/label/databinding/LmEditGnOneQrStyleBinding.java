/*
 * Binds the lm_edit_gn_one_qr_style layout to typed references: a ConstraintLayout root, an
 * AttributeSlider, two ImageViews, a LinearLayout, three ImageRadioButtons and a TextView. Callers
 * either inflate the layout through one of the inflate overloads or pass an existing root directly
 * to bind. Both paths end in bind, which looks up all eight ids in a fixed order. The private
 * constructor runs only when every lookup succeeds, so every public field of a returned binding is
 * set. The first missing id raises a NullPointerException that names it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;
import com.zaltalor.label.main.view.widget.AttributeSlider;
import com.zaltalor.label.main.view.widget.ImageRadioButton;

public final class LmEditGnOneQrStyleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AttributeSlider attributeBarcodeTextSize;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivLess;

    @NonNull
    public final LinearLayout llBarcodeStyle;

    @NonNull
    public final ImageRadioButton rbBarcodeStyleDown;

    @NonNull
    public final ImageRadioButton rbBarcodeStyleHide;

    @NonNull
    public final ImageRadioButton rbBarcodeStyleUp;

    @NonNull
    public final TextView tvZjjSize;

    /**
     * Assigns each final field once and relies on bind to pass only views that were found.
     */
    private LmEditGnOneQrStyleBinding(@NonNull ConstraintLayout rootView,
            @NonNull AttributeSlider attributeBarcodeTextSize, @NonNull ImageView ivAdd,
            @NonNull ImageView ivLess, @NonNull LinearLayout llBarcodeStyle,
            @NonNull ImageRadioButton rbBarcodeStyleDown,
            @NonNull ImageRadioButton rbBarcodeStyleHide,
            @NonNull ImageRadioButton rbBarcodeStyleUp, @NonNull TextView tvZjjSize) {
        this.rootView = rootView;
        this.attributeBarcodeTextSize = attributeBarcodeTextSize;
        this.ivAdd = ivAdd;
        this.ivLess = ivLess;
        this.llBarcodeStyle = llBarcodeStyle;
        this.rbBarcodeStyleDown = rbBarcodeStyleDown;
        this.rbBarcodeStyleHide = rbBarcodeStyleHide;
        this.rbBarcodeStyleUp = rbBarcodeStyleUp;
        this.tvZjjSize = tvZjjSize;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root view that bind received; all bound fields are its descendants.
        return rootView;
    }

    @NonNull
    public static LmEditGnOneQrStyleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no layout params are generated for the root. Its layout_ attributes take
        // effect only once it is added to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LmEditGnOneQrStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the inflater returns the layout root. When attachToParent is
        // true, the root is added afterwards, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.lm_edit_gn_one_qr_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LmEditGnOneQrStyleBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.attribute_barcode_text_size;
            // The lookup walks the children of rootView and their subtrees, but never rootView
            // itself. A view of a different class under this id fails the typed assignment with
            // ClassCastException.
            AttributeSlider attributeBarcodeTextSize = ViewBindings.findChildViewById(rootView, id);
            if (attributeBarcodeTextSize == null) {
                break missingId;
            }

            id = R.id.iv_add;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_less;
            ImageView ivLess = ViewBindings.findChildViewById(rootView, id);
            if (ivLess == null) {
                break missingId;
            }

            id = R.id.ll_barcode_style;
            LinearLayout llBarcodeStyle = ViewBindings.findChildViewById(rootView, id);
            if (llBarcodeStyle == null) {
                break missingId;
            }

            id = R.id.rb_barcode_style_down;
            ImageRadioButton rbBarcodeStyleDown = ViewBindings.findChildViewById(rootView, id);
            if (rbBarcodeStyleDown == null) {
                break missingId;
            }

            id = R.id.rb_barcode_style_hide;
            ImageRadioButton rbBarcodeStyleHide = ViewBindings.findChildViewById(rootView, id);
            if (rbBarcodeStyleHide == null) {
                break missingId;
            }

            id = R.id.rb_barcode_style_up;
            ImageRadioButton rbBarcodeStyleUp = ViewBindings.findChildViewById(rootView, id);
            if (rbBarcodeStyleUp == null) {
                break missingId;
            }

            id = R.id.tv_zjj_size;
            TextView tvZjjSize = ViewBindings.findChildViewById(rootView, id);
            if (tvZjjSize == null) {
                break missingId;
            }

            // Reached only after all eight views were found. The root cast throws
            // ClassCastException if the inflated root is not a ConstraintLayout.
            return new LmEditGnOneQrStyleBinding((ConstraintLayout) rootView, attributeBarcodeTextSize, ivAdd, ivLess, llBarcodeStyle, rbBarcodeStyleDown, rbBarcodeStyleHide, rbBarcodeStyleUp, tvZjjSize);
        }
        // Looks up the name of the id assigned last before the break, which is the first missing
        // one in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
