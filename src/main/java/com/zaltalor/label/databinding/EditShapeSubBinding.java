/*
 * Binds the edit_shape_sub layout, rooted in a LinearLayout, to an ImageButton, three Buttons, a
 * LinearLayout, and three nested bindings for the shape_sub_xk, shape_sub_xx and shape_sub_xz
 * includes. Unlike EditOnecodeSubBinding and EditSerialSubBinding, bind checks the includes before
 * the plain Buttons. A missing view inside an include is therefore reported before a missing
 * shape_xk Button. inflate builds the tree and ends in bind.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class EditShapeSubBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton editSubCancel;

  /**
   * Its field is looked up by EditShapeSubXkBinding.bind inside the view with ID shape_sub_xk.
   */
  @NonNull
  public final EditShapeSubXkBinding shapeSubXk;

  @NonNull
  public final EditShapeSubXxBinding shapeSubXx;

  @NonNull
  public final EditShapeSubXzBinding shapeSubXz;

  @NonNull
  public final Button shapeXk;

  @NonNull
  public final Button shapeXx;

  @NonNull
  public final Button shapeXz;

  @NonNull
  public final LinearLayout subContent;

  /**
   * Private, so every instance comes from bind with all eight views and bindings resolved.
   */
  private EditShapeSubBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton editSubCancel, @NonNull EditShapeSubXkBinding shapeSubXk,
      @NonNull EditShapeSubXxBinding shapeSubXx, @NonNull EditShapeSubXzBinding shapeSubXz,
      @NonNull Button shapeXk, @NonNull Button shapeXx, @NonNull Button shapeXz,
      @NonNull LinearLayout subContent) {
    this.rootView = rootView;
    this.editSubCancel = editSubCancel;
    this.shapeSubXk = shapeSubXk;
    this.shapeSubXx = shapeSubXx;
    this.shapeSubXz = shapeSubXz;
    this.shapeXk = shapeXk;
    this.shapeXx = shapeXx;
    this.shapeXz = shapeXz;
    this.subContent = subContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditShapeSubBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditShapeSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation; when attachToParent is true it must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.edit_shape_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditShapeSubBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Order is cancel, then the three includes xk, xx, xz, then the Buttons xk, xx, xz, then
    // sub_content. The first failure in that order sets the ID in the message.
    missingId: {
      id = R.id.edit_sub_cancel;
      ImageButton editSubCancel = ViewBindings.findChildViewById(rootView, id);
      if (editSubCancel == null) {
        break missingId;
      }

      id = R.id.shape_sub_xk;
      View shapeSubXk = ViewBindings.findChildViewById(rootView, id);
      if (shapeSubXk == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, so an inner missing view throws from here
      // before shape_sub_xx is looked up.
      EditShapeSubXkBinding binding_shapeSubXk = EditShapeSubXkBinding.bind(shapeSubXk);

      id = R.id.shape_sub_xx;
      View shapeSubXx = ViewBindings.findChildViewById(rootView, id);
      if (shapeSubXx == null) {
        break missingId;
      }
      EditShapeSubXxBinding binding_shapeSubXx = EditShapeSubXxBinding.bind(shapeSubXx);

      id = R.id.shape_sub_xz;
      View shapeSubXz = ViewBindings.findChildViewById(rootView, id);
      if (shapeSubXz == null) {
        break missingId;
      }
      EditShapeSubXzBinding binding_shapeSubXz = EditShapeSubXzBinding.bind(shapeSubXz);

      // The three Buttons are checked only after all three includes have bound without error.
      id = R.id.shape_xk;
      Button shapeXk = ViewBindings.findChildViewById(rootView, id);
      if (shapeXk == null) {
        break missingId;
      }

      id = R.id.shape_xx;
      Button shapeXx = ViewBindings.findChildViewById(rootView, id);
      if (shapeXx == null) {
        break missingId;
      }

      id = R.id.shape_xz;
      Button shapeXz = ViewBindings.findChildViewById(rootView, id);
      if (shapeXz == null) {
        break missingId;
      }

      id = R.id.sub_content;
      LinearLayout subContent = ViewBindings.findChildViewById(rootView, id);
      if (subContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new EditShapeSubBinding((LinearLayout) rootView, editSubCancel, binding_shapeSubXk,
          binding_shapeSubXx, binding_shapeSubXz, shapeXk, shapeXx, shapeXz, subContent);
    }
    // Reached only through a break; getResourceName turns id into a readable name, or throws
    // Resources.NotFoundException if no resource has that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
