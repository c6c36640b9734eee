/*
 * Binds the edit_serial_sub layout, rooted in a FrameLayout, to two Buttons, a LinearLayout, an
 * ImageButton, and two nested bindings for the included id_serial_geshi and id_serial_ziti views.
 * bind checks the plain views first and the includes last. It binds each include as soon as that
 * include is found, so an error inside an include surfaces before later IDs are tried. The inflate
 * overloads create the view tree and hand it to bind.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class EditSerialSubBinding implements ViewBinding {
  /**
   * The same view that was given to bind; getRoot returns it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button editSerialGeshi;

  @NonNull
  public final LinearLayout editSerialSubContent;

  @NonNull
  public final Button editSerialZiti;

  @NonNull
  public final ImageButton editSubCancel;

  /**
   * Its fields are looked up inside the included id_serial_geshi view by
   * EditSerialSubGeshiBinding.bind.
   */
  @NonNull
  public final EditSerialSubGeshiBinding idSerialGeshi;

  @NonNull
  public final EditTextSubZitiBinding idSerialZiti;

  private EditSerialSubBinding(@NonNull FrameLayout rootView, @NonNull Button editSerialGeshi,
      @NonNull LinearLayout editSerialSubContent, @NonNull Button editSerialZiti,
      @NonNull ImageButton editSubCancel, @NonNull EditSerialSubGeshiBinding idSerialGeshi,
      @NonNull EditTextSubZitiBinding idSerialZiti) {
    this.rootView = rootView;
    this.editSerialGeshi = editSerialGeshi;
    this.editSerialSubContent = editSerialSubContent;
    this.editSerialZiti = editSerialZiti;
    this.editSubCancel = editSubCancel;
    this.idSerialGeshi = idSerialGeshi;
    this.idSerialZiti = idSerialZiti;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditSerialSubBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditSerialSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout's root as the return value. Attaching by hand then
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_serial_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditSerialSubBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The plain views are checked in the order geshi, sub_content, ziti, cancel; the two includes
    // come after them.
    missingId: {
      id = R.id.edit_serial_geshi;
      Button editSerialGeshi = ViewBindings.findChildViewById(rootView, id);
      if (editSerialGeshi == null) {
        break missingId;
      }

      id = R.id.edit_serial_sub_content;
      LinearLayout editSerialSubContent = ViewBindings.findChildViewById(rootView, id);
      if (editSerialSubContent == null) {
        break missingId;
      }

      id = R.id.edit_serial_ziti;
      Button editSerialZiti = ViewBindings.findChildViewById(rootView, id);
      if (editSerialZiti == null) {
        break missingId;
      }

      // Lookups search only under the given rootView, so edit_sub_cancel resolves separately in
      // each layout that uses this ID.
      id = R.id.edit_sub_cancel;
      ImageButton editSubCancel = ViewBindings.findChildViewById(rootView, id);
      if (editSubCancel == null) {
        break missingId;
      }

      id = R.id.id_serial_geshi;
      View idSerialGeshi = ViewBindings.findChildViewById(rootView, id);
      if (idSerialGeshi == null) {
        break missingId;
      }
      // If id_serial_geshi exists but lacks one of its own required views, this call throws with
      // that inner ID, and id_serial_ziti is never looked up.
      EditSerialSubGeshiBinding binding_idSerialGeshi = EditSerialSubGeshiBinding.bind(idSerialGeshi);

      id = R.id.id_serial_ziti;
      View idSerialZiti = ViewBindings.findChildViewById(rootView, id);
      if (idSerialZiti == null) {
        break missingId;
      }
      EditTextSubZitiBinding binding_idSerialZiti = EditTextSubZitiBinding.bind(idSerialZiti);

      // Throws ClassCastException if the root passed in is not a FrameLayout.
      return new EditSerialSubBinding((FrameLayout) rootView, editSerialGeshi, editSerialSubContent,
          editSerialZiti, editSubCancel, binding_idSerialGeshi, binding_idSerialZiti);
    }
    // Reached only by a break; id then names the first missing view, and getResourceName gives its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
