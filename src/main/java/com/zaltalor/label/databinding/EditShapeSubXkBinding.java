/*
 * Binds the edit_shape_sub_xk layout, rooted in a RelativeLayout, to its single AmountView with ID
 * shape_xk. EditShapeSubBinding.bind calls bind here on its shape_sub_xk include. inflate builds
 * the tree and ends in bind, which throws when shape_xk is absent.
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

public final class EditShapeSubXkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AmountView shapeXk;

  private EditShapeSubXkBinding(@NonNull RelativeLayout rootView, @NonNull AmountView shapeXk) {
    this.rootView = rootView;
    this.shapeXk = shapeXk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditShapeSubXkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditShapeSubXkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_shape_sub_xk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditShapeSubXkBinding bind(@NonNull View rootView) {
    // With only one lookup, a break always means shape_xk was not found, and id carries that ID to
    // the message below.
    int id;
    missingId: {
      id = R.id.shape_xk;
      AmountView shapeXk = ViewBindings.findChildViewById(rootView, id);
      if (shapeXk == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other type throws ClassCastException.
      return new EditShapeSubXkBinding((RelativeLayout) rootView, shapeXk);
    }
    // Only reached through the break, so the message always names shape_xk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
