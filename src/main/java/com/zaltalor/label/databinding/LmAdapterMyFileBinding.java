/*
 * Binds R.layout.lm_adapter_my_file to typed fields: a ConstraintLayout root holding an icon
 * ImageView, name and time TextViews, a CheckBox, a nested ConstraintLayout, a constraint Group
 * and two further TextViews. bind resolves eight children by id and takes a ninth reference as the
 * root itself; only then does it call the private constructor. The inflate overloads inflate the
 * layout and delegate to bind.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class LmAdapterMyFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adapterIconIv;

  @NonNull
  public final TextView adapterNameTv;

  @NonNull
  public final TextView adapterTimeTv;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * A ConstraintLayout Group is a helper rather than a drawn view; changing its visibility changes
   * the visibility of the views it references in the layout.
   */
  @NonNull
  public final Group groupLongPress;

  /**
   * Same object as rootView, assigned by cast in bind instead of by lookup.
   */
  @NonNull
  public final ConstraintLayout moduleParent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPreview;

  private LmAdapterMyFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adapterIconIv, @NonNull TextView adapterNameTv,
      @NonNull TextView adapterTimeTv, @NonNull CheckBox cbSelect,
      @NonNull ConstraintLayout clContent, @NonNull Group groupLongPress,
      @NonNull ConstraintLayout moduleParent, @NonNull TextView tvDelete,
      @NonNull TextView tvPreview) {
    this.rootView = rootView;
    this.adapterIconIv = adapterIconIv;
    this.adapterNameTv = adapterNameTv;
    this.adapterTimeTv = adapterTimeTv;
    this.cbSelect = cbSelect;
    this.clContent = clContent;
    this.groupLongPress = groupLongPress;
    this.moduleParent = moduleParent;
    this.tvDelete = tvDelete;
    this.tvPreview = tvPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmAdapterMyFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmAdapterMyFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout parameters. The addView below does the
    // attaching and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lm_adapter_my_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmAdapterMyFileBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so a break leaves the failing id behind. If all ids
    // through group_long_press are found but tv_delete is not, the block is left with id equal to
    // R.id.tv_delete and the message names that resource.
    missingId: {
      id = R.id.adapter_icon_iv;
      ImageView adapterIconIv = ViewBindings.findChildViewById(rootView, id);
      if (adapterIconIv == null) {
        break missingId;
      }

      id = R.id.adapter_name_tv;
      TextView adapterNameTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterNameTv == null) {
        break missingId;
      }

      id = R.id.adapter_time_tv;
      TextView adapterTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterTimeTv == null) {
        break missingId;
      }

      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.group_long_press;
      Group groupLongPress = ViewBindings.findChildViewById(rootView, id);
      if (groupLongPress == null) {
        break missingId;
      }

      // This step cannot fail and does not touch id, so it sits between lookups without affecting
      // which id a later failure reports.
      ConstraintLayout moduleParent = (ConstraintLayout) rootView;

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      return new LmAdapterMyFileBinding((ConstraintLayout) rootView, adapterIconIv, adapterNameTv,
          adapterTimeTv, cbSelect, clContent, groupLongPress, moduleParent, tvDelete, tvPreview);
    }
    // Reached only through a break, after which id is the first missing child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
