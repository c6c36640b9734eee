/*
 * Holds typed references to the six ImageButtons of the edit_shape_sub_xz layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate methods, both of
 * which end in bind, or call bind directly on a view tree inflated elsewhere. bind resolves each
 * button by id in a fixed order and builds the instance only when all six are found, so every
 * public field is non-null once an instance exists, and being final, none of them changes
 * afterwards.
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

public final class EditShapeSubXzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton shapeXzCf;

  @NonNull
  public final ImageButton shapeXzCfy;

  @NonNull
  public final ImageButton shapeXzSj;

  @NonNull
  public final ImageButton shapeXzTy;

  @NonNull
  public final ImageButton shapeXzWjx;

  @NonNull
  public final ImageButton shapeXzY;

  private EditShapeSubXzBinding(@NonNull LinearLayout rootView, @NonNull ImageButton shapeXzCf,
      @NonNull ImageButton shapeXzCfy, @NonNull ImageButton shapeXzSj,
      @NonNull ImageButton shapeXzTy, @NonNull ImageButton shapeXzWjx,
      @NonNull ImageButton shapeXzY) {
    this.rootView = rootView;
    this.shapeXzCf = shapeXzCf;
    this.shapeXzCfy = shapeXzCfy;
    this.shapeXzSj = shapeXzSj;
    this.shapeXzTy = shapeXzTy;
    this.shapeXzWjx = shapeXzWjx;
    this.shapeXzY = shapeXzY;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditShapeSubXzBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditShapeSubXzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout's root params are resolved against it; attaching is
    // done separately below so that bind receives the inflated root rather than the parent. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.edit_shape_sub_xz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditShapeSubXzBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first
    // missing button in this order, for example shape_xz_sj when the first two were found.
    missingId: {
      id = R.id.shape_xz_cf;
      ImageButton shapeXzCf = ViewBindings.findChildViewById(rootView, id);
      if (shapeXzCf == null) {
        break missingId;
      }

      id = R.id.shape_xz_cfy;
      ImageButton shapeXzCfy = ViewBindings.findChildViewById(rootView, id);
      if (shapeXzCfy == null) {
        break missingId;
      }

      id = R.id.shape_xz_sj;
      ImageButton shapeXzSj = ViewBindings.findChildViewById(rootView, id);
      if (shapeXzSj == null) {
        break missingId;
      }

      id = R.id.shape_xz_ty;
      ImageButton shapeXzTy = ViewBindings.findChildViewById(rootView, id);
      if (shapeXzTy == null) {
        break missingId;
      }

      id = R.id.shape_xz_wjx;
      ImageButton shapeXzWjx = ViewBindings.findChildViewById(rootView, id);
      if (shapeXzWjx == null) {
        break missingId;
      }

      id = R.id.shape_xz_y;
      ImageButton shapeXzY = ViewBindings.findChildViewById(rootView, id);
      if (shapeXzY == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new EditShapeSubXzBinding((LinearLayout) rootView, shapeXzCf, shapeXzCfy, shapeXzSj,
          shapeXzTy, shapeXzWjx, shapeXzY);
    }
    // Converts the numeric id into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
