/*
 * Holds typed references to the two text views of the activity_edit_picture_pop layout, plus its
 * LinearLayout root. A caller either inflates the layout through inflate, which passes the new
 * root on to bind, or hands an existing root straight to bind. bind looks up each required child
 * by id and builds the holder only when every one is found; otherwise it throws. All fields are
 * final, so the references stay fixed for the holder's life.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class ActivityEditPicturePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView picCancel;

  @NonNull
  public final TextView picPhoto;

  private ActivityEditPicturePopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView picCancel, @NonNull TextView picPhoto) {
    this.rootView = rootView;
    this.picCancel = picCancel;
    this.picPhoto = picPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPicturePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPicturePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it. False keeps the returned view
    // the layout root that bind needs, since with true the inflater returns parent instead.
    View root = inflater.inflate(R.layout.activity_edit_picture_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPicturePopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pic_cancel;
      TextView picCancel = ViewBindings.findChildViewById(rootView, id);
      if (picCancel == null) {
        break missingId;
      }

      id = R.id.pic_photo;
      TextView picPhoto = ViewBindings.findChildViewById(rootView, id);
      if (picPhoto == null) {
        break missingId;
      }

      return new ActivityEditPicturePopBinding((LinearLayout) rootView, picCancel, picPhoto);
    }
    // For example, if pic_cancel is found but pic_photo is not, id still holds R.id.pic_photo
    // here, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
