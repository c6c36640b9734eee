/*
 * Binds the edit_table_sub layout, a FrameLayout holding a cancel ImageButton, four Buttons, a
 * LinearLayout content area and four included sub-layouts. Each include is wrapped in its own
 * binding: EditTextSubDaoruBinding, EditTextSubJianpanBinding and EditTextSubZitiBinding are the
 * same types EditTextSubBinding uses, while the include under id_table_sub_geshi uses
 * EditTableSubGeshiBinding. bind looks up the direct views first, then each include, delegating to
 * the nested binding's bind as each one is found. A missing view at either level stops
 * construction with an exception, so a returned instance has every field filled.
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

public final class EditTableSubBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton editSubCancel;

  @NonNull
  public final Button editTableDaoru;

  @NonNull
  public final Button editTableGeshi;

  @NonNull
  public final Button editTableJianpan;

  @NonNull
  public final Button editTableZiti;

  @NonNull
  public final LinearLayout editTextSubContent;

  /**
   * Nested binding whose getRoot is the view found under id_table_sub_daoru; the sub-layout's own
   * widgets are reached through its fields.
   */
  @NonNull
  public final EditTextSubDaoruBinding idTableSubDaoru;

  /**
   * Unlike the other three includes, this one has a binding type used only by this class among the
   * files here.
   */
  @NonNull
  public final EditTableSubGeshiBinding idTableSubGeshi;

  @NonNull
  public final EditTextSubJianpanBinding idTableSubJianpan;

  @NonNull
  public final EditTextSubZitiBinding idTableSubZiti;

  private EditTableSubBinding(@NonNull FrameLayout rootView, @NonNull ImageButton editSubCancel,
      @NonNull Button editTableDaoru, @NonNull Button editTableGeshi,
      @NonNull Button editTableJianpan, @NonNull Button editTableZiti,
      @NonNull LinearLayout editTextSubContent, @NonNull EditTextSubDaoruBinding idTableSubDaoru,
      @NonNull EditTableSubGeshiBinding idTableSubGeshi,
      @NonNull EditTextSubJianpanBinding idTableSubJianpan,
      @NonNull EditTextSubZitiBinding idTableSubZiti) {
    this.rootView = rootView;
    this.editSubCancel = editSubCancel;
    this.editTableDaoru = editTableDaoru;
    this.editTableGeshi = editTableGeshi;
    this.editTableJianpan = editTableJianpan;
    this.editTableZiti = editTableZiti;
    this.editTextSubContent = editTextSubContent;
    this.idTableSubDaoru = idTableSubDaoru;
    this.idTableSubGeshi = idTableSubGeshi;
    this.idTableSubJianpan = idTableSubJianpan;
    this.idTableSubZiti = idTableSubZiti;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTableSubBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTableSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView makes bind receive the inflated
    // FrameLayout instead of the parent; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.edit_table_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTableSubBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked top to bottom, and id always holds the one currently being searched,
    // which is what the error message reports after a break.
    missingId: {
      id = R.id.edit_sub_cancel;
      ImageButton editSubCancel = ViewBindings.findChildViewById(rootView, id);
      if (editSubCancel == null) {
        break missingId;
      }

      id = R.id.edit_table_daoru;
      Button editTableDaoru = ViewBindings.findChildViewById(rootView, id);
      if (editTableDaoru == null) {
        break missingId;
      }

      id = R.id.edit_table_geshi;
      Button editTableGeshi = ViewBindings.findChildViewById(rootView, id);
      if (editTableGeshi == null) {
        break missingId;
      }

      id = R.id.edit_table_jianpan;
      Button editTableJianpan = ViewBindings.findChildViewById(rootView, id);
      if (editTableJianpan == null) {
        break missingId;
      }

      id = R.id.edit_table_ziti;
      Button editTableZiti = ViewBindings.findChildViewById(rootView, id);
      if (editTableZiti == null) {
        break missingId;
      }

      id = R.id.edit_text_sub_content;
      LinearLayout editTextSubContent = ViewBindings.findChildViewById(rootView, id);
      if (editTextSubContent == null) {
        break missingId;
      }

      id = R.id.id_table_sub_daoru;
      // Includes are fetched as plain View, leaving the check of the included root's type to the
      // nested binding.
      View idTableSubDaoru = ViewBindings.findChildViewById(rootView, id);
      if (idTableSubDaoru == null) {
        break missingId;
      }
      // The nested bind runs at once, so a view missing inside the included layout throws from
      // EditTextSubDaoruBinding.bind with that inner id, before later outer ids such as
      // id_table_sub_geshi are even checked.
      EditTextSubDaoruBinding binding_idTableSubDaoru = EditTextSubDaoruBinding.bind(idTableSubDaoru);

      id = R.id.id_table_sub_geshi;
      View idTableSubGeshi = ViewBindings.findChildViewById(rootView, id);
      if (idTableSubGeshi == null) {
        break missingId;
      }
      EditTableSubGeshiBinding binding_idTableSubGeshi = EditTableSubGeshiBinding.bind(idTableSubGeshi);

      id = R.id.id_table_sub_jianpan;
      View idTableSubJianpan = ViewBindings.findChildViewById(rootView, id);
      if (idTableSubJianpan == null) {
        break missingId;
      }
      EditTextSubJianpanBinding binding_idTableSubJianpan = EditTextSubJianpanBinding.bind(idTableSubJianpan);

      id = R.id.id_table_sub_ziti;
      View idTableSubZiti = ViewBindings.findChildViewById(rootView, id);
      if (idTableSubZiti == null) {
        break missingId;
      }
      EditTextSubZitiBinding binding_idTableSubZiti = EditTextSubZitiBinding.bind(idTableSubZiti);

      // Reached only when all ten lookups succeed; the cast requires the layout's root to be a
      // FrameLayout.
      return new EditTableSubBinding((FrameLayout) rootView, editSubCancel, editTableDaoru,
          editTableGeshi, editTableJianpan, editTableZiti, editTextSubContent,
          binding_idTableSubDaoru, binding_idTableSubGeshi, binding_idTableSubJianpan,
          binding_idTableSubZiti);
    }
    // getResourceName yields the full package:type/entry name of the first absent id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
