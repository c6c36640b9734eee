/*
 * Binds the LinearLayout root of R.layout.edit_handle_buttons to its eleven Button children,
 * exposed as public final fields for callers to attach handlers or change state. Callers get an
 * instance from inflate or from bind on an existing view. inflate delegates to bind, which checks
 * each button in turn and builds the binding only if all eleven exist. getRoot returns the
 * container to place in a hierarchy.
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

public final class EditHandleButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button editCopy;

  @NonNull
  public final Button editDelete;

  @NonNull
  public final Button editLock;

  @NonNull
  public final Button editRecove;

  @NonNull
  public final Button editRevoke;

  @NonNull
  public final Button editRotate;

  @NonNull
  public final Button editSingal;

  @NonNull
  public final Button editSort;

  @NonNull
  public final Button editTranslate;

  @NonNull
  public final Button editZoomin;

  @NonNull
  public final Button editZoomout;

  /**
   * Private constructor: instances come only from bind, which has already proven each argument
   * non-null.
   */
  private EditHandleButtonsBinding(@NonNull LinearLayout rootView, @NonNull Button editCopy,
      @NonNull Button editDelete, @NonNull Button editLock, @NonNull Button editRecove,
      @NonNull Button editRevoke, @NonNull Button editRotate, @NonNull Button editSingal,
      @NonNull Button editSort, @NonNull Button editTranslate, @NonNull Button editZoomin,
      @NonNull Button editZoomout) {
    this.rootView = rootView;
    this.editCopy = editCopy;
    this.editDelete = editDelete;
    this.editLock = editLock;
    this.editRecove = editRecove;
    this.editRevoke = editRevoke;
    this.editRotate = editRotate;
    this.editSingal = editSingal;
    this.editSort = editSort;
    this.editTranslate = editTranslate;
    this.editZoomin = editZoomin;
    this.editZoomout = editZoomout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditHandleButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditHandleButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed whatever attachToParent is, so inflate returns the layout root and
    // never attaches it. Attaching happens only through the addView branch, which dereferences
    // parent.
    View root = inflater.inflate(R.layout.edit_handle_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditHandleButtonsBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in field order, and id is reassigned before each one, so the first lookup
    // that returns null decides the id reported below. With edit_copy and edit_delete present but
    // edit_lock absent, the third check breaks and id is R.id.edit_lock, even if later buttons are
    // missing too.
    missingId: {
      id = R.id.edit_copy;
      Button editCopy = ViewBindings.findChildViewById(rootView, id);
      if (editCopy == null) {
        break missingId;
      }

      id = R.id.edit_delete;
      Button editDelete = ViewBindings.findChildViewById(rootView, id);
      if (editDelete == null) {
        break missingId;
      }

      id = R.id.edit_lock;
      Button editLock = ViewBindings.findChildViewById(rootView, id);
      if (editLock == null) {
        break missingId;
      }

      id = R.id.edit_recove;
      Button editRecove = ViewBindings.findChildViewById(rootView, id);
      if (editRecove == null) {
        break missingId;
      }

      id = R.id.edit_revoke;
      Button editRevoke = ViewBindings.findChildViewById(rootView, id);
      if (editRevoke == null) {
        break missingId;
      }

      id = R.id.edit_rotate;
      Button editRotate = ViewBindings.findChildViewById(rootView, id);
      if (editRotate == null) {
        break missingId;
      }

      id = R.id.edit_singal;
      Button editSingal = ViewBindings.findChildViewById(rootView, id);
      if (editSingal == null) {
        break missingId;
      }

      id = R.id.edit_sort;
      Button editSort = ViewBindings.findChildViewById(rootView, id);
      if (editSort == null) {
        break missingId;
      }

      id = R.id.edit_translate;
      Button editTranslate = ViewBindings.findChildViewById(rootView, id);
      if (editTranslate == null) {
        break missingId;
      }

      id = R.id.edit_zoomin;
      Button editZoomin = ViewBindings.findChildViewById(rootView, id);
      if (editZoomin == null) {
        break missingId;
      }

      id = R.id.edit_zoomout;
      Button editZoomout = ViewBindings.findChildViewById(rootView, id);
      if (editZoomout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the layout's root to be
      // a LinearLayout.
      return new EditHandleButtonsBinding((LinearLayout) rootView, editCopy, editDelete, editLock,
          editRecove, editRevoke, editRotate, editSingal, editSort, editTranslate, editZoomin,
          editZoomout);
    }
    // Builds the message from the resource name of the failed id rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
