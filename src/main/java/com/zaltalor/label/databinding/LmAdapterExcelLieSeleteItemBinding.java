/*
 * Binds R.layout.lm_adapter_excel_lie_selete_item to typed fields: a ConstraintLayout root with a
 * CheckBox, an edit ImageView and three TextViews. bind looks up the five children by id and, if
 * all are found, builds the instance through the private constructor. The two inflate overloads
 * only create the root and then call bind.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class LmAdapterExcelLieSeleteItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivEdit;

  /**
   * Refers to the same object as the root, not to a separate child view.
   */
  @NonNull
  public final ConstraintLayout moduleParent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private LmAdapterExcelLieSeleteItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelect, @NonNull ImageView ivEdit,
      @NonNull ConstraintLayout moduleParent, @NonNull TextView tvNum, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivEdit = ivEdit;
    this.moduleParent = moduleParent;
    this.tvNum = tvNum;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmAdapterExcelLieSeleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmAdapterExcelLieSeleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and attaching happens only through the addView call below, after
    // inflation has used parent to resolve layout parameters.
    View root = inflater.inflate(R.layout.lm_adapter_excel_lie_selete_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmAdapterExcelLieSeleteItemBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id still set to that lookup's id, which the code after the
    // block reports. Lookups run in the order cb_select, iv_edit, tv_num, tv_sub_title, tv_title.
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root itself, so moduleParent and getRoot()
      // return the same object. id is left untouched because this step cannot fail.
      ConstraintLayout moduleParent = (ConstraintLayout) rootView;

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LmAdapterExcelLieSeleteItemBinding((ConstraintLayout) rootView, cbSelect, ivEdit,
          moduleParent, tvNum, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
