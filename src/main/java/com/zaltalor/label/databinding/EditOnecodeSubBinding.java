/*
 * Binds the edit_onecode_sub layout, whose root is a FrameLayout, to typed fields: three Buttons,
 * an ImageButton, a LinearLayout, and three nested bindings for included sub-layouts. A caller
 * either inflates the layout through inflate, which always ends in bind, or passes an already
 * inflated root straight to bind. bind looks up every required view in a fixed order and builds
 * the instance only when all are found. Each nested binding runs its own bind on its included
 * root, so a view missing deep inside an include fails there, with that layout's ID.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class EditOnecodeSubBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view that was passed to bind, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button editOnecodeDaoru;

  @NonNull
  public final Button editOnecodeGeshi;

  @NonNull
  public final Button editOnecodeJianpan;

  @NonNull
  public final ImageButton editSubCancel;

  @NonNull
  public final LinearLayout editTextSubContent;

  /**
   * Its own fields are looked up inside the view with ID sub_onecode_daoru, not across this whole
   * root.
   */
  @NonNull
  public final EditTextSubDaoruBinding subOnecodeDaoru;

  @NonNull
  public final EditOnecodeSubGeshiBinding subOnecodeGeshi;

  @NonNull
  public final EditTextSubJianpanBinding subOnecodeJianpan;

  private EditOnecodeSubBinding(@NonNull FrameLayout rootView, @NonNull Button editOnecodeDaoru,
      @NonNull Button editOnecodeGeshi, @NonNull Button editOnecodeJianpan,
      @NonNull ImageButton editSubCancel, @NonNull LinearLayout editTextSubContent,
      @NonNull EditTextSubDaoruBinding subOnecodeDaoru,
      @NonNull EditOnecodeSubGeshiBinding subOnecodeGeshi,
      @NonNull EditTextSubJianpanBinding subOnecodeJianpan) {
    this.rootView = rootView;
    this.editOnecodeDaoru = editOnecodeDaoru;
    this.editOnecodeGeshi = editOnecodeGeshi;
    this.editOnecodeJianpan = editOnecodeJianpan;
    this.editSubCancel = editSubCancel;
    this.editTextSubContent = editTextSubContent;
    this.subOnecodeDaoru = subOnecodeDaoru;
    this.subOnecodeGeshi = subOnecodeGeshi;
    this.subOnecodeJianpan = subOnecodeJianpan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditOnecodeSubBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditOnecodeSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout's own root as the return value rather than parent,
    // while a non-null parent still supplies the root's layout params. Attaching is then done by
    // hand, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_onecode_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditOnecodeSubBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup first stores its ID in id, so when a break leaves the block, id names the view
    // that was not found. For example, if edit_onecode_geshi is absent, id holds
    // R.id.edit_onecode_geshi and the daoru result is dropped.
    missingId: {
      id = R.id.edit_onecode_daoru;
      Button editOnecodeDaoru = ViewBindings.findChildViewById(rootView, id);
      if (editOnecodeDaoru == null) {
        break missingId;
      }

      id = R.id.edit_onecode_geshi;
      Button editOnecodeGeshi = ViewBindings.findChildViewById(rootView, id);
      if (editOnecodeGeshi == null) {
        break missingId;
      }

      id = R.id.edit_onecode_jianpan;
      Button editOnecodeJianpan = ViewBindings.findChildViewById(rootView, id);
      if (editOnecodeJianpan == null) {
        break missingId;
      }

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

      id = R.id.sub_onecode_daoru;
      View subOnecodeDaoru = ViewBindings.findChildViewById(rootView, id);
      if (subOnecodeDaoru == null) {
        break missingId;
      }
      // The include is bound right after it is found, so a missing child inside it throws from
      // EditTextSubDaoruBinding.bind before the remaining IDs here are checked.
      EditTextSubDaoruBinding binding_subOnecodeDaoru = EditTextSubDaoruBinding.bind(subOnecodeDaoru);

      id = R.id.sub_onecode_geshi;
      View subOnecodeGeshi = ViewBindings.findChildViewById(rootView, id);
      if (subOnecodeGeshi == null) {
        break missingId;
      }
      EditOnecodeSubGeshiBinding binding_subOnecodeGeshi = EditOnecodeSubGeshiBinding.bind(subOnecodeGeshi);

      id = R.id.sub_onecode_jianpan;
      View subOnecodeJianpan = ViewBindings.findChildViewById(rootView, id);
      if (subOnecodeJianpan == null) {
        break missingId;
      }
      EditTextSubJianpanBinding binding_subOnecodeJianpan = EditTextSubJianpanBinding.bind(subOnecodeJianpan);

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new EditOnecodeSubBinding((FrameLayout) rootView, editOnecodeDaoru, editOnecodeGeshi,
          editOnecodeJianpan, editSubCancel, editTextSubContent, binding_subOnecodeDaoru,
          binding_subOnecodeGeshi, binding_subOnecodeJianpan);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message, and throws Resources.NotFoundException if no
    // resource has that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
