/*
 * Binds the edit_line_sub_xz layout, a LinearLayout root with two ImageButtons, and serves as the
 * nested binding for line_sub_xz in EditLineSubBinding. inflate builds the tree and delegates to
 * bind, which resolves both buttons and throws a NullPointerException naming the first ID it
 * cannot find.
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

public final class EditLineSubXzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton lineXzH;

  @NonNull
  public final ImageButton lineXzS;

  private EditLineSubXzBinding(@NonNull LinearLayout rootView, @NonNull ImageButton lineXzH,
      @NonNull ImageButton lineXzS) {
    this.rootView = rootView;
    this.lineXzH = lineXzH;
    this.lineXzS = lineXzS;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditLineSubXzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditLineSubXzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets matching layout parameters, but attachment is left to
    // addView below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_line_sub_xz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditLineSubXzBinding bind(@NonNull View rootView) {
    // id holds the view ID that was not found when the block is left early.
    int id;
    // Order matters only for the error message: with both buttons missing, line_xz_h is reported.
    missingId: {
      id = R.id.line_xz_h;
      ImageButton lineXzH = ViewBindings.findChildViewById(rootView, id);
      if (lineXzH == null) {
        break missingId;
      }

      id = R.id.line_xz_s;
      ImageButton lineXzS = ViewBindings.findChildViewById(rootView, id);
      if (lineXzS == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new EditLineSubXzBinding((LinearLayout) rootView, lineXzH, lineXzS);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
