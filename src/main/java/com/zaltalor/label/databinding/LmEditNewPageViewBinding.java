/*
 * Binds the lm_edit_new_page_view layout: an edit_back_image image view and a grid_item GridView
 * under a LinearLayout root. inflate creates the tree and hands it to bind, which finds the image
 * first, then the grid, and throws a NullPointerException naming the first id not found.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class LmEditNewPageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView editBackImage;

  @NonNull
  public final GridView gridItem;

  private LmEditNewPageViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView editBackImage, @NonNull GridView gridItem) {
    this.rootView = rootView;
    this.editBackImage = editBackImage;
    this.gridItem = gridItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmEditNewPageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmEditNewPageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens below just when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.lm_edit_new_page_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmEditNewPageViewBinding bind(@NonNull View rootView) {
    // Set before each lookup so a break leaves the missing view's id, e.g. R.id.grid_item when
    // only the grid is absent.
    int id;
    missingId: {
      id = R.id.edit_back_image;
      ImageView editBackImage = ViewBindings.findChildViewById(rootView, id);
      if (editBackImage == null) {
        break missingId;
      }

      id = R.id.grid_item;
      GridView gridItem = ViewBindings.findChildViewById(rootView, id);
      if (gridItem == null) {
        break missingId;
      }

      // Both views are present here; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new LmEditNewPageViewBinding((LinearLayout) rootView, editBackImage, gridItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
