/*
 * Binds edit_table_sub_geshi_item, a RelativeLayout holding one AmountView and one TextView. It
 * follows the same inflate-then-bind path as the other bindings here: inflate produces the view
 * tree, and bind finds the two children and wraps them with the root.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;
import com.zaltalor.label.main.view.widget.AmountView;

public final class EditTableSubGeshiItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AmountView tableItemAmount;

  @NonNull
  public final TextView tableItemName;

  private EditTableSubGeshiItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AmountView tableItemAmount, @NonNull TextView tableItemName) {
    this.rootView = rootView;
    this.tableItemAmount = tableItemAmount;
    this.tableItemName = tableItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTableSubGeshiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTableSubGeshiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the RelativeLayout pick up layout params suited to that container
    // even when attachToParent is false and the caller adds the view itself.
    View root = inflater.inflate(R.layout.edit_table_sub_geshi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTableSubGeshiItemBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups; if table_item_amount is absent the error names it, even when
    // table_item_name is also missing.
    missingId: {
      id = R.id.table_item_amount;
      AmountView tableItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (tableItemAmount == null) {
        break missingId;
      }

      id = R.id.table_item_name;
      TextView tableItemName = ViewBindings.findChildViewById(rootView, id);
      if (tableItemName == null) {
        break missingId;
      }

      // Requires the root of the inflated layout to be a RelativeLayout.
      return new EditTableSubGeshiItemBinding((RelativeLayout) rootView, tableItemAmount,
          tableItemName);
    }
    // Both required ids are resolved to names here so the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
