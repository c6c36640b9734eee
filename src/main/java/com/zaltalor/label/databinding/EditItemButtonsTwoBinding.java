/*
 * Holds direct references to the five LinearLayout children of the edit_item_buttons_two layout
 * and to its root, so callers reach them without repeated lookups. Callers either inflate, which
 * builds the view tree and hands its root to bind, or call bind on a tree they already have. bind
 * looks up every child and fails with a NullPointerException naming the first ID it cannot find.
 * All fields are final and set once in the private constructor, so an instance exists only when
 * every view was found.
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

public final class EditItemButtonsTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout editExcel;

  @NonNull
  public final LinearLayout editFrame;

  @NonNull
  public final LinearLayout editPicture;

  @NonNull
  public final LinearLayout editSerial;

  @NonNull
  public final LinearLayout editTime;

  private EditItemButtonsTwoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout editExcel,
      @NonNull LinearLayout editFrame, @NonNull LinearLayout editPicture,
      @NonNull LinearLayout editSerial, @NonNull LinearLayout editTime) {
    this.rootView = rootView;
    this.editExcel = editExcel;
    this.editFrame = editFrame;
    this.editPicture = editPicture;
    this.editSerial = editSerial;
    this.editTime = editTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditItemButtonsTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditItemButtonsTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is wanted: the parent still supplies
    // layout parameters, and the view is added explicitly below. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.edit_item_buttons_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditItemButtonsTwoBinding bind(@NonNull View rootView) {
    // id holds the view ID that was not found when the block is left early.
    int id;
    // Lookups run in field order and stop at the first null. For example, if edit_frame is absent,
    // the block exits with id still equal to R.id.edit_frame, and edit_picture and the later views
    // are never searched.
    missingId: {
      id = R.id.edit_excel;
      LinearLayout editExcel = ViewBindings.findChildViewById(rootView, id);
      if (editExcel == null) {
        break missingId;
      }

      id = R.id.edit_frame;
      LinearLayout editFrame = ViewBindings.findChildViewById(rootView, id);
      if (editFrame == null) {
        break missingId;
      }

      id = R.id.edit_picture;
      LinearLayout editPicture = ViewBindings.findChildViewById(rootView, id);
      if (editPicture == null) {
        break missingId;
      }

      id = R.id.edit_serial;
      LinearLayout editSerial = ViewBindings.findChildViewById(rootView, id);
      if (editSerial == null) {
        break missingId;
      }

      id = R.id.edit_time;
      LinearLayout editTime = ViewBindings.findChildViewById(rootView, id);
      if (editTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type raises
      // ClassCastException here rather than the missing-view exception.
      return new EditItemButtonsTwoBinding((LinearLayout) rootView, editExcel, editFrame,
          editPicture, editSerial, editTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
