/*
 * Binds the edit_frame_sub layout: a LinearLayout root holding an ImageButton, a nested
 * LinearLayout, a GridView and two Buttons. inflate builds the tree and hands it to bind. bind
 * finds each view by id in declaration order and constructs the binding only if all five are
 * present; otherwise it throws, naming the first id it could not find.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

/**
 * View Binding for R.layout.edit_frame_sub
 */
public final class EditFrameSubBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is a different object from editTextSubContent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton editSubCancel;

  /**
   * A LinearLayout found beneath the root by id, not the root itself.
   */
  @NonNull
  public final LinearLayout editTextSubContent;

  @NonNull
  public final GridView frameGradview;

  @NonNull
  public final Button titleJdbk;

  @NonNull
  public final Button titleKtbk;

  /**
   * Only bind calls this, after all five lookups have returned a view.
   */
  private EditFrameSubBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton editSubCancel, @NonNull LinearLayout editTextSubContent,
      @NonNull GridView frameGradview, @NonNull Button titleJdbk, @NonNull Button titleKtbk) {
    this.rootView = rootView;
    this.editSubCancel = editSubCancel;
    this.editTextSubContent = editTextSubContent;
    this.frameGradview = frameGradview;
    this.titleJdbk = titleJdbk;
    this.titleKtbk = titleKtbk;
  }

  /**
   * Returns the root as LinearLayout rather than the plain View of the interface.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFrameSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent gives the root its layout params, while attaching happens only
   * through addView when attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static EditFrameSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_frame_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sets id before each of the five lookups so a break leaves it on the missing view. For example,
   * if frame_gradview is absent, the first two lookups pass, the block exits there, and the
   * exception names frame_gradview; the title buttons are never looked up.
   */
  @NonNull
  public static EditFrameSubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_sub_cancel;
      ImageButton editSubCancel = ViewBindings.findChildViewById(rootView, id);
      if (editSubCancel == null) {
        break missingId;
      }

      id = R.id.edit_text_sub_content;
      LinearLayout editTextSubContent = ViewBindings.findChildViewById(rootView, id);
      if (editTextSubContent == null) {
        break missingId;
      }

      id = R.id.frame_gradview;
      GridView frameGradview = ViewBindings.findChildViewById(rootView, id);
      if (frameGradview == null) {
        break missingId;
      }

      id = R.id.title_jdbk;
      Button titleJdbk = ViewBindings.findChildViewById(rootView, id);
      if (titleJdbk == null) {
        break missingId;
      }

      id = R.id.title_ktbk;
      Button titleKtbk = ViewBindings.findChildViewById(rootView, id);
      if (titleKtbk == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other type.
      return new EditFrameSubBinding((LinearLayout) rootView, editSubCancel, editTextSubContent,
          frameGradview, titleJdbk, titleKtbk);
    }
    // Resource name of the id whose lookup returned null, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
