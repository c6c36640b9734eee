/*
 * Binds the edit_codetype_child layout, whose LinearLayout root is itself one of the exposed
 * views, plus a ListView and a Button found by id beneath it. inflate builds the tree and bind
 * resolves the children; if either child is absent, bind throws with that view's resource name.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

/**
 * View Binding for R.layout.edit_codetype_child
 */
public final class EditCodetypeChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so this field and getRoot are interchangeable.
   */
  @NonNull
  public final LinearLayout codetypeChildView;

  @NonNull
  public final ListView editOnecodeChildList;

  @NonNull
  public final Button editOnecodeChildOk;

  private EditCodetypeChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout codetypeChildView, @NonNull ListView editOnecodeChildList,
      @NonNull Button editOnecodeChildOk) {
    this.rootView = rootView;
    this.codetypeChildView = codetypeChildView;
    this.editOnecodeChildList = editOnecodeChildList;
    this.editOnecodeChildOk = editOnecodeChildOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCodetypeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As with the other bindings, the root is added to parent by addView only when attachToParent is
   * true, which needs a non-null parent.
   */
  @NonNull
  public static EditCodetypeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_codetype_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs no lookup for the root view; only the list and the button can be missing, and the first
   * one absent in that order is reported.
   */
  @NonNull
  public static EditCodetypeChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than searched for, because ViewBindings.findChildViewById searches
      // only the root's descendants. A root that is not a LinearLayout throws ClassCastException
      // here, before any lookup, instead of taking the missing-id path.
      LinearLayout codetypeChildView = (LinearLayout) rootView;

      id = R.id.edit_onecode_child_list;
      ListView editOnecodeChildList = ViewBindings.findChildViewById(rootView, id);
      if (editOnecodeChildList == null) {
        break missingId;
      }

      id = R.id.edit_onecode_child_ok;
      Button editOnecodeChildOk = ViewBindings.findChildViewById(rootView, id);
      if (editOnecodeChildOk == null) {
        break missingId;
      }

      // Passes rootView twice, once as the root and once as codetypeChildView.
      return new EditCodetypeChildBinding((LinearLayout) rootView, codetypeChildView,
          editOnecodeChildList, editOnecodeChildOk);
    }
    // Converts the failed child's id into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
