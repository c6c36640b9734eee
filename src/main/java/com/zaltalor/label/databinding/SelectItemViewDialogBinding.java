/*
 * Gives typed access to eight children of the select_item_view_dialog layout, whose root is a
 * RelativeLayout: two ImageViews, five TextViews and one ScrollView. inflate builds the tree and
 * hands its root to bind. bind looks each child up by id in a fixed order and throws on the first
 * one missing, so a binding only exists with every field filled. Callers then reach the views
 * through the fields and the root through getRoot.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

/**
 * Holds one inflated tree. The root type is RelativeLayout, which getRoot declares as its return
 * type instead of a plain View.
 */
public final class SelectItemViewDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * codeImage and dismiss must be ImageViews under their ids; any other type fails the assignment
   * in bind with ClassCastException.
   */
  @NonNull
  public final ImageView codeImage;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final TextView itemOneCode;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView itemTextTv;

  @NonNull
  public final TextView itemTwoCode;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final ScrollView textSv;

  /**
   * Private, so an instance can only come from bind after all eight lookups succeed.
   */
  private SelectItemViewDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView codeImage, @NonNull ImageView dismiss, @NonNull TextView itemOneCode,
      @NonNull TextView itemText, @NonNull TextView itemTextTv, @NonNull TextView itemTwoCode,
      @NonNull TextView okTv, @NonNull ScrollView textSv) {
    this.rootView = rootView;
    this.codeImage = codeImage;
    this.dismiss = dismiss;
    this.itemOneCode = itemOneCode;
    this.itemText = itemText;
    this.itemTextTv = itemTextTv;
    this.itemTwoCode = itemTwoCode;
    this.okTv = okTv;
    this.textSv = textSv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectItemViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectItemViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the RelativeLayout root itself, which bind casts;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.select_item_view_dialog, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout; a LinearLayout or any other root fails the cast at the end.
   */
  @NonNull
  public static SelectItemViewDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // The ids are checked in order, from code_image to text_sv; the first absent one ends the
    // block and becomes the reported id.
    missingId: {
      id = R.id.code_image;
      ImageView codeImage = ViewBindings.findChildViewById(rootView, id);
      if (codeImage == null) {
        break missingId;
      }

      id = R.id.dismiss;
      ImageView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.item_one_code;
      TextView itemOneCode = ViewBindings.findChildViewById(rootView, id);
      if (itemOneCode == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.item_text_tv;
      TextView itemTextTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTextTv == null) {
        break missingId;
      }

      id = R.id.item_two_code;
      TextView itemTwoCode = ViewBindings.findChildViewById(rootView, id);
      if (itemTwoCode == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.text_sv;
      ScrollView textSv = ViewBindings.findChildViewById(rootView, id);
      if (textSv == null) {
        break missingId;
      }

      return new SelectItemViewDialogBinding((RelativeLayout) rootView, codeImage, dismiss,
          itemOneCode, itemText, itemTextTv, itemTwoCode, okTv, textSv);
    }
    // For example, if dismiss is absent, code_image is found first and id is left at R.id.dismiss
    // when the block exits.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
