/*
 * Binds the edit_line_sub layout: three buttons, a cancel ImageButton, a content LinearLayout and
 * three included sub-layouts that each get their own binding. inflate creates the tree and passes
 * the root to bind. bind finds each view, and for each included sub-layout it finds the container
 * and hands it to the matching sub-binding's bind, so one call resolves the whole tree. Any
 * missing view, at this level or inside a sub-layout, ends in a NullPointerException naming the
 * resource.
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

public final class EditLineSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton editSubCancel;

  /**
   * Wraps the included line_sub_xk view rather than exposing it directly; that view itself is
   * reached through lineSubXk.getRoot().
   */
  @NonNull
  public final EditLineSubXkBinding lineSubXk;

  @NonNull
  public final EditLineSubXxBinding lineSubXx;

  @NonNull
  public final EditLineSubXzBinding lineSubXz;

  @NonNull
  public final Button lineXk;

  @NonNull
  public final Button lineXx;

  @NonNull
  public final Button lineXz;

  @NonNull
  public final LinearLayout subContent;

  private EditLineSubBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton editSubCancel, @NonNull EditLineSubXkBinding lineSubXk,
      @NonNull EditLineSubXxBinding lineSubXx, @NonNull EditLineSubXzBinding lineSubXz,
      @NonNull Button lineXk, @NonNull Button lineXx, @NonNull Button lineXz,
      @NonNull LinearLayout subContent) {
    this.rootView = rootView;
    this.editSubCancel = editSubCancel;
    this.lineSubXk = lineSubXk;
    this.lineSubXx = lineSubXx;
    this.lineSubXz = lineSubXz;
    this.lineXk = lineXk;
    this.lineXx = lineXx;
    this.lineXz = lineXz;
    this.subContent = subContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditLineSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditLineSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout parameters; attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_line_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditLineSubBinding bind(@NonNull View rootView) {
    // id holds the view ID that was not found when the block is left early.
    int id;
    missingId: {
      id = R.id.edit_sub_cancel;
      ImageButton editSubCancel = ViewBindings.findChildViewById(rootView, id);
      if (editSubCancel == null) {
        break missingId;
      }

      id = R.id.line_sub_xk;
      View lineSubXk = ViewBindings.findChildViewById(rootView, id);
      if (lineSubXk == null) {
        break missingId;
      }
      // The nested bind can throw on its own: if line_sub_xk exists but lacks its line_xk child,
      // the exception names line_xk from inside EditLineSubXkBinding, and the later lookups here
      // never run.
      EditLineSubXkBinding binding_lineSubXk = EditLineSubXkBinding.bind(lineSubXk);

      id = R.id.line_sub_xx;
      View lineSubXx = ViewBindings.findChildViewById(rootView, id);
      if (lineSubXx == null) {
        break missingId;
      }
      EditLineSubXxBinding binding_lineSubXx = EditLineSubXxBinding.bind(lineSubXx);

      id = R.id.line_sub_xz;
      View lineSubXz = ViewBindings.findChildViewById(rootView, id);
      if (lineSubXz == null) {
        break missingId;
      }
      EditLineSubXzBinding binding_lineSubXz = EditLineSubXzBinding.bind(lineSubXz);

      // The ID line_xk is also bound as an AmountView inside line_sub_xk by EditLineSubXkBinding.
      // Here it is searched from this layout's root and is expected to be a Button.
      id = R.id.line_xk;
      Button lineXk = ViewBindings.findChildViewById(rootView, id);
      if (lineXk == null) {
        break missingId;
      }

      id = R.id.line_xx;
      Button lineXx = ViewBindings.findChildViewById(rootView, id);
      if (lineXx == null) {
        break missingId;
      }

      id = R.id.line_xz;
      Button lineXz = ViewBindings.findChildViewById(rootView, id);
      if (lineXz == null) {
        break missingId;
      }

      id = R.id.sub_content;
      LinearLayout subContent = ViewBindings.findChildViewById(rootView, id);
      if (subContent == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root must be a LinearLayout or the cast
      // fails.
      return new EditLineSubBinding((LinearLayout) rootView, editSubCancel, binding_lineSubXk,
          binding_lineSubXx, binding_lineSubXz, lineXk, lineXx, lineXz, subContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
