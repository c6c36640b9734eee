/*
 * Binds a LinearLayout-rooted layout with a cancel image button, a content LinearLayout, two
 * buttons and two nested sections bound by EditTextSubDaoruBinding and EditTextSubJianpanBinding.
 * bind checks the four plain children first, then finds each section's root by id and hands it to
 * that section's bind. One call therefore yields either a complete tree of bindings or an
 * exception. The same cancel id, edit_sub_cancel, is also looked up by EditTimeSubBinding.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class EditTwocodeSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton editSubCancel;

  @NonNull
  public final LinearLayout editTextSubContent;

  @NonNull
  public final Button editTwocodeDaoru;

  @NonNull
  public final Button editTwocodeJianpan;

  /**
   * Whole binding for a nested section; its own fields hold that section's children.
   */
  @NonNull
  public final EditTextSubDaoruBinding subDaoru;

  @NonNull
  public final EditTextSubJianpanBinding subJianpan;

  /**
   * Reached only from bind, with every argument already checked non-null.
   */
  private EditTwocodeSubBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton editSubCancel, @NonNull LinearLayout editTextSubContent,
      @NonNull Button editTwocodeDaoru, @NonNull Button editTwocodeJianpan,
      @NonNull EditTextSubDaoruBinding subDaoru, @NonNull EditTextSubJianpanBinding subJianpan) {
    this.rootView = rootView;
    this.editSubCancel = editSubCancel;
    this.editTextSubContent = editTextSubContent;
    this.editTwocodeDaoru = editTwocodeDaoru;
    this.editTwocodeJianpan = editTwocodeJianpan;
    this.subDaoru = subDaoru;
    this.subJianpan = subJianpan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTwocodeSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTwocodeSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens next and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_twocode_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTwocodeSubBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.edit_sub_cancel;
      ImageButton editSubCancel = ViewBindings.findChildViewById(rootView, id);
      if (editSubCancel == null) {
        break missingId;
      }

      id = R.id.edit_text_sub_content;
      LinearLayout editTextSubContent = ViewBindings.findChildViewById(rootView, id);
      if (editTextSubContent == null) {
        break missingId;
      }

      id = R.id.edit_twocode_daoru;
      Button editTwocodeDaoru = ViewBindings.findChildViewById(rootView, id);
      if (editTwocodeDaoru == null) {
        break missingId;
      }

      id = R.id.edit_twocode_jianpan;
      Button editTwocodeJianpan = ViewBindings.findChildViewById(rootView, id);
      if (editTwocodeJianpan == null) {
        break missingId;
      }

      id = R.id.sub_daoru;
      // Only the presence of the section's root is checked here; its children are checked by the
      // nested bind.
      View subDaoru = ViewBindings.findChildViewById(rootView, id);
      if (subDaoru == null) {
        break missingId;
      }
      // A missing child inside this section makes the nested bind throw, and that exception passes
      // straight out of this method without going through the break path.
      EditTextSubDaoruBinding binding_subDaoru = EditTextSubDaoruBinding.bind(subDaoru);

      id = R.id.sub_jianpan;
      View subJianpan = ViewBindings.findChildViewById(rootView, id);
      if (subJianpan == null) {
        break missingId;
      }
      EditTextSubJianpanBinding binding_subJianpan = EditTextSubJianpanBinding.bind(subJianpan);

      // The cast throws ClassCastException for a root that is not a LinearLayout.
      return new EditTwocodeSubBinding((LinearLayout) rootView, editSubCancel, editTextSubContent,
          editTwocodeDaoru, editTwocodeJianpan, binding_subDaoru, binding_subJianpan);
    }
    // Reports the id of whichever of the six lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
