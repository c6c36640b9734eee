/*
 * Binds edit_text_sub, a FrameLayout with three Buttons, a cancel ImageButton, a LinearLayout
 * content area and three included sub-layouts. It uses the same nested binding types for the
 * daoru, jianpan and ziti includes as EditTableSubBinding, so one type describes each of those
 * sub-layouts in both parents. bind resolves the five direct views first, then each include in
 * turn, handing each found include to its nested binding's bind; any absent id stops the process
 * with an exception.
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

public final class EditTextSubBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button editDaoru;

  @NonNull
  public final Button editJianpan;

  @NonNull
  public final ImageButton editSubCancel;

  @NonNull
  public final LinearLayout editTextSubContent;

  @NonNull
  public final Button editZiti;

  @NonNull
  public final EditTextSubDaoruBinding idTextSubDaoru;

  @NonNull
  public final EditTextSubJianpanBinding idTextSubJianpan;

  @NonNull
  public final EditTextSubZitiBinding idTextSubZiti;

  private EditTextSubBinding(@NonNull FrameLayout rootView, @NonNull Button editDaoru,
      @NonNull Button editJianpan, @NonNull ImageButton editSubCancel,
      @NonNull LinearLayout editTextSubContent, @NonNull Button editZiti,
      @NonNull EditTextSubDaoruBinding idTextSubDaoru,
      @NonNull EditTextSubJianpanBinding idTextSubJianpan,
      @NonNull EditTextSubZitiBinding idTextSubZiti) {
    this.rootView = rootView;
    this.editDaoru = editDaoru;
    this.editJianpan = editJianpan;
    this.editSubCancel = editSubCancel;
    this.editTextSubContent = editTextSubContent;
    this.editZiti = editZiti;
    this.idTextSubDaoru = idTextSubDaoru;
    this.idTextSubJianpan = idTextSubJianpan;
    this.idTextSubZiti = idTextSubZiti;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no container; the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflation so that bind gets the inflated root; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.edit_text_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextSubBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and id is updated before each one so a break reports the
    // exact id that failed.
    missingId: {
      id = R.id.edit_daoru;
      Button editDaoru = ViewBindings.findChildViewById(rootView, id);
      if (editDaoru == null) {
        break missingId;
      }

      id = R.id.edit_jianpan;
      Button editJianpan = ViewBindings.findChildViewById(rootView, id);
      if (editJianpan == null) {
        break missingId;
      }

      // This is the same resource id the cancel button has in EditTableSubBinding; since each
      // binding searches only under its own root, the two layouts do not clash.
      id = R.id.edit_sub_cancel;
      ImageButton editSubCancel = ViewBindings.findChildViewById(rootView, id);
      if (editSubCancel == null) {
        break missingId;
      }

      id = R.id.edit_text_sub_content;
      LinearLayout editTextSubContent = ViewBindings.findChildViewById(rootView, id);
      if (editTextSubContent == null) {
        break missingId;
      }

      id = R.id.edit_ziti;
      Button editZiti = ViewBindings.findChildViewById(rootView, id);
      if (editZiti == null) {
        break missingId;
      }

      id = R.id.id_text_sub_daoru;
      // An include is found first as a generic View, whose own type is then checked by the nested
      // binding's cast.
      View idTextSubDaoru = ViewBindings.findChildViewById(rootView, id);
      if (idTextSubDaoru == null) {
        break missingId;
      }
      // Any failure inside EditTextSubDaoruBinding.bind propagates straight out of this method,
      // naming the inner id rather than an id from this layout.
      EditTextSubDaoruBinding binding_idTextSubDaoru = EditTextSubDaoruBinding.bind(idTextSubDaoru);

      id = R.id.id_text_sub_jianpan;
      View idTextSubJianpan = ViewBindings.findChildViewById(rootView, id);
      if (idTextSubJianpan == null) {
        break missingId;
      }
      EditTextSubJianpanBinding binding_idTextSubJianpan = EditTextSubJianpanBinding.bind(idTextSubJianpan);

      id = R.id.id_text_sub_ziti;
      View idTextSubZiti = ViewBindings.findChildViewById(rootView, id);
      if (idTextSubZiti == null) {
        break missingId;
      }
      EditTextSubZitiBinding binding_idTextSubZiti = EditTextSubZitiBinding.bind(idTextSubZiti);

      // Reached only after all eight lookups succeed; the layout's root must be a FrameLayout.
      return new EditTextSubBinding((FrameLayout) rootView, editDaoru, editJianpan, editSubCancel,
          editTextSubContent, editZiti, binding_idTextSubDaoru, binding_idTextSubJianpan,
          binding_idTextSubZiti);
    }
    // Turns the last attempted id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
