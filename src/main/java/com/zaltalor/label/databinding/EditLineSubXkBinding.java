/*
 * Binds the edit_line_sub_xk layout, a RelativeLayout root holding one AmountView, so that
 * EditLineSubBinding can wrap its included line_sub_xk view through bind. An instance is built
 * only after the AmountView is found; otherwise bind throws a NullPointerException naming the
 * missing ID.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;
import com.zaltalor.label.main.view.widget.AmountView;

public final class EditLineSubXkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AmountView lineXk;

  private EditLineSubXkBinding(@NonNull RelativeLayout rootView, @NonNull AmountView lineXk) {
    this.rootView = rootView;
    this.lineXk = lineXk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditLineSubXkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditLineSubXkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent only supplies layout parameters here; addView below
    // needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_line_sub_xk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditLineSubXkBinding bind(@NonNull View rootView) {
    int id;
    // A single lookup guards this block, so id can only hold R.id.line_xk when the throw below
    // runs.
    missingId: {
      id = R.id.line_xk;
      AmountView lineXk = ViewBindings.findChildViewById(rootView, id);
      if (lineXk == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new EditLineSubXkBinding((RelativeLayout) rootView, lineXk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
