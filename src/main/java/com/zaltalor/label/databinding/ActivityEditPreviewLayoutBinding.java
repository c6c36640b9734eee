/*
 * Binds the activity_edit_preview_layout layout, an ImageView and an inner LinearLayout under a
 * LinearLayout root, to final fields. inflate creates the hierarchy and always ends in bind. bind
 * resolves both children by id, in the order they are declared, and returns a holder only when
 * both exist. getRoot returns the same root view that bind received.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class ActivityEditPreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView editPreviewBackBtn;

  @NonNull
  public final LinearLayout previewParent;

  private ActivityEditPreviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView editPreviewBackBtn, @NonNull LinearLayout previewParent) {
    this.rootView = rootView;
    this.editPreviewBackBtn = editPreviewBackBtn;
    this.previewParent = previewParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is no container to build layout params from. The root's layout size
    // attributes therefore take effect only once some caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_preview_layout, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but a true attachToParent needs a non-null parent
      // because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPreviewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edit_preview_back_btn;
      ImageView editPreviewBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (editPreviewBackBtn == null) {
        break missingId;
      }

      id = R.id.previewParent;
      LinearLayout previewParent = ViewBindings.findChildViewById(rootView, id);
      if (previewParent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout, even
      // when both children are found.
      return new ActivityEditPreviewLayoutBinding((LinearLayout) rootView, editPreviewBackBtn,
          previewParent);
    }
    // getResourceName turns the numeric id into its resource name for the message. For an id with
    // no name it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
