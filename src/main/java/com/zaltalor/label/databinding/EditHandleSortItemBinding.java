/*
 * Holds the LinearLayout root of R.layout.edit_handle_sort_item and its four Button children.
 * inflate builds the view tree and passes it to bind. bind checks the four ids in order and either
 * builds the binding or throws, naming the first id not found.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class EditHandleSortItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button editSortHor;

  @NonNull
  public final Button editSortLeft;

  @NonNull
  public final Button editSortRight;

  @NonNull
  public final Button editSortVer;

  /**
   * Called only from bind, once all four buttons are found.
   */
  private EditHandleSortItemBinding(@NonNull LinearLayout rootView, @NonNull Button editSortHor,
      @NonNull Button editSortLeft, @NonNull Button editSortRight, @NonNull Button editSortVer) {
    this.rootView = rootView;
    this.editSortHor = editSortHor;
    this.editSortLeft = editSortLeft;
    this.editSortRight = editSortRight;
    this.editSortVer = editSortVer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditHandleSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditHandleSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root; parent only lends
    // layout params, and addView below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_handle_sort_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditHandleSortItemBinding bind(@NonNull View rootView) {
    int id;
    // If edit_sort_hor is found but edit_sort_left is not, the second check breaks out with id set
    // to R.id.edit_sort_left, which the code after the block reports.
    missingId: {
      id = R.id.edit_sort_hor;
      Button editSortHor = ViewBindings.findChildViewById(rootView, id);
      if (editSortHor == null) {
        break missingId;
      }

      id = R.id.edit_sort_left;
      Button editSortLeft = ViewBindings.findChildViewById(rootView, id);
      if (editSortLeft == null) {
        break missingId;
      }

      id = R.id.edit_sort_right;
      Button editSortRight = ViewBindings.findChildViewById(rootView, id);
      if (editSortRight == null) {
        break missingId;
      }

      id = R.id.edit_sort_ver;
      Button editSortVer = ViewBindings.findChildViewById(rootView, id);
      if (editSortVer == null) {
        break missingId;
      }

      return new EditHandleSortItemBinding((LinearLayout) rootView, editSortHor, editSortLeft,
          editSortRight, editSortVer);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
