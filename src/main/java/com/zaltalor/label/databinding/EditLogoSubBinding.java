/*
 * Binds the edit_logo_sub layout: a cancel ImageButton, a content LinearLayout, three title
 * Buttons and three included sub-layouts wrapped in LogoQiyebangongBinding,
 * LogoShenghuojiayongBinding and LogoShangyongfuhaoBinding. bind resolves this layout's views and
 * calls each nested binding's bind on the included container, so one call covers the whole tree.
 * Any missing view, here or nested, raises a NullPointerException naming its resource. Instances
 * are immutable once built, and getRoot returns the LinearLayout root.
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

public final class EditLogoSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton editSubCancel;

  @NonNull
  public final LinearLayout editTextSubContent;

  /**
   * Nested binding for the included item_qybg view; that sub-layout's views and root are reached
   * through it rather than through this class.
   */
  @NonNull
  public final LogoQiyebangongBinding itemQybg;

  @NonNull
  public final LogoShenghuojiayongBinding itemShjy;

  @NonNull
  public final LogoShangyongfuhaoBinding itemSyfh;

  @NonNull
  public final Button titleQybg;

  @NonNull
  public final Button titleShjy;

  @NonNull
  public final Button titleSyfh;

  private EditLogoSubBinding(@NonNull LinearLayout rootView, @NonNull ImageButton editSubCancel,
      @NonNull LinearLayout editTextSubContent, @NonNull LogoQiyebangongBinding itemQybg,
      @NonNull LogoShenghuojiayongBinding itemShjy, @NonNull LogoShangyongfuhaoBinding itemSyfh,
      @NonNull Button titleQybg, @NonNull Button titleShjy, @NonNull Button titleSyfh) {
    this.rootView = rootView;
    this.editSubCancel = editSubCancel;
    this.editTextSubContent = editTextSubContent;
    this.itemQybg = itemQybg;
    this.itemShjy = itemShjy;
    this.itemSyfh = itemSyfh;
    this.titleQybg = titleQybg;
    this.titleShjy = titleShjy;
    this.titleSyfh = titleSyfh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditLogoSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditLogoSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false and then adds the root to parent manually; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.edit_logo_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditLogoSubBinding bind(@NonNull View rootView) {
    // id holds the view ID that was not found when the block is left early.
    int id;
    missingId: {
      id = R.id.edit_sub_cancel;
      ImageButton editSubCancel = ViewBindings.findChildViewById(rootView, id);
      if (editSubCancel == null) {
        break missingId;
      }

      // The ID edit_text_sub_content is looked up in EditOnebarcodeSubBinding as well; each
      // binding searches only below the root it is given.
      id = R.id.edit_text_sub_content;
      LinearLayout editTextSubContent = ViewBindings.findChildViewById(rootView, id);
      if (editTextSubContent == null) {
        break missingId;
      }

      id = R.id.item_qybg;
      View itemQybg = ViewBindings.findChildViewById(rootView, id);
      if (itemQybg == null) {
        break missingId;
      }
      // Any exception thrown by LogoQiyebangongBinding.bind propagates out of this method, so the
      // remaining lookups are skipped and id is not used for the message.
      LogoQiyebangongBinding binding_itemQybg = LogoQiyebangongBinding.bind(itemQybg);

      id = R.id.item_shjy;
      View itemShjy = ViewBindings.findChildViewById(rootView, id);
      if (itemShjy == null) {
        break missingId;
      }
      LogoShenghuojiayongBinding binding_itemShjy = LogoShenghuojiayongBinding.bind(itemShjy);

      id = R.id.item_syfh;
      View itemSyfh = ViewBindings.findChildViewById(rootView, id);
      if (itemSyfh == null) {
        break missingId;
      }
      LogoShangyongfuhaoBinding binding_itemSyfh = LogoShangyongfuhaoBinding.bind(itemSyfh);

      // The three title Buttons are looked up after the nested bindings, so a missing title is
      // reported only when all three included views were bound.
      id = R.id.title_qybg;
      Button titleQybg = ViewBindings.findChildViewById(rootView, id);
      if (titleQybg == null) {
        break missingId;
      }

      id = R.id.title_shjy;
      Button titleShjy = ViewBindings.findChildViewById(rootView, id);
      if (titleShjy == null) {
        break missingId;
      }

      id = R.id.title_syfh;
      Button titleSyfh = ViewBindings.findChildViewById(rootView, id);
      if (titleSyfh == null) {
        break missingId;
      }

      // Every argument is non-null here because each null exited the block; the cast requires a
      // LinearLayout root.
      return new EditLogoSubBinding((LinearLayout) rootView, editSubCancel, editTextSubContent,
          binding_itemQybg, binding_itemShjy, binding_itemSyfh, titleQybg, titleShjy, titleSyfh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
