/*
 * Binds the edit_shape_sub_xx layout, rooted in a RelativeLayout, to two Buttons with IDs
 * shape_xx_sx and shape_xx_xx. EditShapeSubBinding.bind calls bind on its shape_sub_xx include.
 * The inflate overloads create the tree and also end in bind.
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

public final class EditShapeSubXxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button shapeXxSx;

  @NonNull
  public final Button shapeXxXx;

  /**
   * Private, so instances come only from bind once both Buttons are found.
   */
  private EditShapeSubXxBinding(@NonNull RelativeLayout rootView, @NonNull Button shapeXxSx,
      @NonNull Button shapeXxXx) {
    this.rootView = rootView;
    this.shapeXxSx = shapeXxSx;
    this.shapeXxXx = shapeXxXx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditShapeSubXxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditShapeSubXxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_shape_sub_xx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditShapeSubXxBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // shape_xx_sx is checked before shape_xx_xx, so when both are absent the message names
    // shape_xx_sx.
    missingId: {
      id = R.id.shape_xx_sx;
      Button shapeXxSx = ViewBindings.findChildViewById(rootView, id);
      if (shapeXxSx == null) {
        break missingId;
      }

      id = R.id.shape_xx_xx;
      Button shapeXxXx = ViewBindings.findChildViewById(rootView, id);
      if (shapeXxXx == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new EditShapeSubXxBinding((RelativeLayout) rootView, shapeXxSx, shapeXxXx);
    }
    // Only reached by a break; id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
