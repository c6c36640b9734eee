/*
 * Binds the edit_onebarcode_sub layout: three Buttons, a content LinearLayout and three included
 * sub-layouts wrapped by EditTextSubDaoruBinding, EditTextSubJianpanBinding and
 * EditTextSubZitiBinding. inflate creates the tree and passes its root to bind. bind resolves the
 * plain views first, then finds each included container and hands it to the matching nested bind,
 * so one call yields references to the whole tree. The first view that cannot be found ends the
 * process with a NullPointerException naming its resource, and no instance is built.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class EditOnebarcodeSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button editDaoru;

  @NonNull
  public final Button editJianpan;

  @NonNull
  public final LinearLayout editTextSubContent;

  @NonNull
  public final Button editZiti;

  /**
   * Wraps the included id_text_sub_daoru view; callers reach that sub-layout's views through this
   * nested binding.
   */
  @NonNull
  public final EditTextSubDaoruBinding idTextSubDaoru;

  @NonNull
  public final EditTextSubJianpanBinding idTextSubJianpan;

  @NonNull
  public final EditTextSubZitiBinding idTextSubZiti;

  private EditOnebarcodeSubBinding(@NonNull LinearLayout rootView, @NonNull Button editDaoru,
      @NonNull Button editJianpan, @NonNull LinearLayout editTextSubContent,
      @NonNull Button editZiti, @NonNull EditTextSubDaoruBinding idTextSubDaoru,
      @NonNull EditTextSubJianpanBinding idTextSubJianpan,
      @NonNull EditTextSubZitiBinding idTextSubZiti) {
    this.rootView = rootView;
    this.editDaoru = editDaoru;
    this.editJianpan = editJianpan;
    this.editTextSubContent = editTextSubContent;
    this.editZiti = editZiti;
    this.idTextSubDaoru = idTextSubDaoru;
    this.idTextSubJianpan = idTextSubJianpan;
    this.idTextSubZiti = idTextSubZiti;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditOnebarcodeSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditOnebarcodeSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent, but attaching is done by addView below, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_onebarcode_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditOnebarcodeSubBinding bind(@NonNull View rootView) {
    // id holds the view ID that was not found when the block is left early.
    int id;
    // Lookups run in a fixed order: with edit_ziti and id_text_sub_daoru both missing, the message
    // names edit_ziti because it is checked first.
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
      View idTextSubDaoru = ViewBindings.findChildViewById(rootView, id);
      if (idTextSubDaoru == null) {
        break missingId;
      }
      // An exception from a nested bind leaves this method at once, so id_text_sub_jianpan and
      // id_text_sub_ziti are not searched and id is never turned into a message.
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

      // Reachable only when all seven lookups and the three nested binds succeeded; the root must
      // be a LinearLayout.
      return new EditOnebarcodeSubBinding((LinearLayout) rootView, editDaoru, editJianpan,
          editTextSubContent, editZiti, binding_idTextSubDaoru, binding_idTextSubJianpan,
          binding_idTextSubZiti);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
