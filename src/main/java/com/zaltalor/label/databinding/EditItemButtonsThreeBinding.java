/*
 * Binds R.layout.edit_item_buttons_three, a LinearLayout root with five LinearLayout children, to
 * public final fields. A binding exists only after bind has found all five children by id. inflate
 * builds the tree and calls bind, and getRoot returns the root for the caller to show or attach.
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

public final class EditItemButtonsThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout editAi;

  @NonNull
  public final LinearLayout editLine;

  @NonNull
  public final LinearLayout editNumber;

  @NonNull
  public final LinearLayout editScan;

  @NonNull
  public final LinearLayout editWujiao;

  /**
   * Private; the fields are set once here from views that bind has confirmed.
   */
  private EditItemButtonsThreeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout editAi,
      @NonNull LinearLayout editLine, @NonNull LinearLayout editNumber,
      @NonNull LinearLayout editScan, @NonNull LinearLayout editWujiao) {
    this.rootView = rootView;
    this.editAi = editAi;
    this.editLine = editLine;
    this.editNumber = editNumber;
    this.editScan = editScan;
    this.editWujiao = editWujiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditItemButtonsThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditItemButtonsThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.edit_item_buttons_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditItemButtonsThreeBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out with id unchanged. For example, with edit_ai and
    // edit_line present and edit_number absent, id stays R.id.edit_number and is reported below.
    missingId: {
      id = R.id.edit_ai;
      LinearLayout editAi = ViewBindings.findChildViewById(rootView, id);
      if (editAi == null) {
        break missingId;
      }

      id = R.id.edit_line;
      LinearLayout editLine = ViewBindings.findChildViewById(rootView, id);
      if (editLine == null) {
        break missingId;
      }

      id = R.id.edit_number;
      LinearLayout editNumber = ViewBindings.findChildViewById(rootView, id);
      if (editNumber == null) {
        break missingId;
      }

      id = R.id.edit_scan;
      LinearLayout editScan = ViewBindings.findChildViewById(rootView, id);
      if (editScan == null) {
        break missingId;
      }

      id = R.id.edit_wujiao;
      LinearLayout editWujiao = ViewBindings.findChildViewById(rootView, id);
      if (editWujiao == null) {
        break missingId;
      }

      return new EditItemButtonsThreeBinding((LinearLayout) rootView, editAi, editLine, editNumber,
          editScan, editWujiao);
    }
    // getResourceName gives the readable name of the failed id, so a missing child throws
    // NullPointerException instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
