/*
 * Wraps R.layout.edit_item_buttons_one, a LinearLayout root with five LinearLayout children
 * exposed as fields. Both inflate overloads end in bind, which looks up each child by id. bind
 * throws on the first child that is absent and otherwise constructs the binding, so no field on a
 * returned instance is null.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class EditItemButtonsOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout editLogo;

  @NonNull
  public final LinearLayout editOnecode;

  @NonNull
  public final LinearLayout editTable;

  @NonNull
  public final LinearLayout editText;

  @NonNull
  public final LinearLayout editTwocode;

  /**
   * Only bind constructs instances, after every child lookup has succeeded.
   */
  private EditItemButtonsOneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout editLogo, @NonNull LinearLayout editOnecode,
      @NonNull LinearLayout editTable, @NonNull LinearLayout editText,
      @NonNull LinearLayout editTwocode) {
    this.rootView = rootView;
    this.editLogo = editLogo;
    this.editOnecode = editOnecode;
    this.editTable = editTable;
    this.editText = editText;
    this.editTwocode = editTwocode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditItemButtonsOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditItemButtonsOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than parent, which bind needs.
    // Attaching to parent, if asked for, is done afterwards by addView.
    View root = inflater.inflate(R.layout.edit_item_buttons_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditItemButtonsOneBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is logo, onecode, table, text, twocode. If both edit_table and edit_text are
    // missing, the break at the edit_table check leaves id as R.id.edit_table, so only that name
    // is reported.
    missingId: {
      id = R.id.edit_logo;
      LinearLayout editLogo = ViewBindings.findChildViewById(rootView, id);
      if (editLogo == null) {
        break missingId;
      }

      id = R.id.edit_onecode;
      LinearLayout editOnecode = ViewBindings.findChildViewById(rootView, id);
      if (editOnecode == null) {
        break missingId;
      }

      id = R.id.edit_table;
      LinearLayout editTable = ViewBindings.findChildViewById(rootView, id);
      if (editTable == null) {
        break missingId;
      }

      id = R.id.edit_text;
      LinearLayout editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.edit_twocode;
      LinearLayout editTwocode = ViewBindings.findChildViewById(rootView, id);
      if (editTwocode == null) {
        break missingId;
      }

      return new EditItemButtonsOneBinding((LinearLayout) rootView, editLogo, editOnecode,
          editTable, editText, editTwocode);
    }
    // Converts the id left by the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
