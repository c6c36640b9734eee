/*
 * Binds the edit_line_sub_xx layout, a RelativeLayout root with two Buttons, and is used by
 * EditLineSubBinding for its line_sub_xx child. Callers either inflate a fresh tree or pass an
 * existing root to bind. Both routes end in bind, which builds an instance only when both buttons
 * are present.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class EditLineSubXxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button lineXxSx;

  @NonNull
  public final Button lineXxXx;

  private EditLineSubXxBinding(@NonNull RelativeLayout rootView, @NonNull Button lineXxSx,
      @NonNull Button lineXxXx) {
    this.rootView = rootView;
    this.lineXxSx = lineXxSx;
    this.lineXxXx = lineXxXx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditLineSubXxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditLineSubXxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_line_sub_xx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditLineSubXxBinding bind(@NonNull View rootView) {
    // id holds the view ID that was not found when the block is left early.
    int id;
    // line_xx_sx is checked first, so if both buttons are missing the exception names line_xx_sx.
    missingId: {
      id = R.id.line_xx_sx;
      Button lineXxSx = ViewBindings.findChildViewById(rootView, id);
      if (lineXxSx == null) {
        break missingId;
      }

      id = R.id.line_xx_xx;
      Button lineXxXx = ViewBindings.findChildViewById(rootView, id);
      if (lineXxXx == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a RelativeLayout.
      return new EditLineSubXxBinding((RelativeLayout) rootView, lineXxSx, lineXxXx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
