/*
 * Gives named access to the five ImageButton children of R.layout.edit_handle_translate_item under
 * its LinearLayout root. Callers get an instance from inflate, which builds the tree and calls
 * bind, or from bind on a view inflated elsewhere. bind resolves the five ids in field order and
 * throws on the first missing one, so a returned binding never holds a null field.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class EditHandleTranslateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton editTranslateBottom;

  @NonNull
  public final ImageButton editTranslateExit;

  @NonNull
  public final ImageButton editTranslateLeft;

  @NonNull
  public final ImageButton editTranslateRight;

  @NonNull
  public final ImageButton editTranslateTop;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private EditHandleTranslateItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton editTranslateBottom, @NonNull ImageButton editTranslateExit,
      @NonNull ImageButton editTranslateLeft, @NonNull ImageButton editTranslateRight,
      @NonNull ImageButton editTranslateTop) {
    this.rootView = rootView;
    this.editTranslateBottom = editTranslateBottom;
    this.editTranslateExit = editTranslateExit;
    this.editTranslateLeft = editTranslateLeft;
    this.editTranslateRight = editTranslateRight;
    this.editTranslateTop = editTranslateTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditHandleTranslateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditHandleTranslateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that inflate returns the inflated root rather than
    // parent, which is what bind must receive; the branch below does any attaching.
    View root = inflater.inflate(R.layout.edit_handle_translate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditHandleTranslateItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break carries the id that failed. With the bottom
    // and exit buttons present but edit_translate_left absent, the block ends at the third check.
    missingId: {
      id = R.id.edit_translate_bottom;
      ImageButton editTranslateBottom = ViewBindings.findChildViewById(rootView, id);
      if (editTranslateBottom == null) {
        break missingId;
      }

      id = R.id.edit_translate_exit;
      ImageButton editTranslateExit = ViewBindings.findChildViewById(rootView, id);
      if (editTranslateExit == null) {
        break missingId;
      }

      id = R.id.edit_translate_left;
      ImageButton editTranslateLeft = ViewBindings.findChildViewById(rootView, id);
      if (editTranslateLeft == null) {
        break missingId;
      }

      id = R.id.edit_translate_right;
      ImageButton editTranslateRight = ViewBindings.findChildViewById(rootView, id);
      if (editTranslateRight == null) {
        break missingId;
      }

      id = R.id.edit_translate_top;
      ImageButton editTranslateTop = ViewBindings.findChildViewById(rootView, id);
      if (editTranslateTop == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, the type getRoot declares.
      return new EditHandleTranslateItemBinding((LinearLayout) rootView, editTranslateBottom,
          editTranslateExit, editTranslateLeft, editTranslateRight, editTranslateTop);
    }
    // Reached only via break; the resource name makes the thrown message identify the missing
    // ImageButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
