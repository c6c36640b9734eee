/*
 * Gives typed access to the three text views of the activity_edit_save_pop layout and to its
 * LinearLayout root. inflate creates the views and delegates to bind. bind may also be called
 * alone on a root that was inflated elsewhere. bind checks the children one after another and
 * either returns a fully populated holder or throws, so no field is ever left null.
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

public final class ActivityEditSavePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editCancelBtn;

  @NonNull
  public final TextView editNewsaveBtn;

  @NonNull
  public final TextView editSaveBtn;

  private ActivityEditSavePopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView editCancelBtn, @NonNull TextView editNewsaveBtn,
      @NonNull TextView editSaveBtn) {
    this.rootView = rootView;
    this.editCancelBtn = editCancelBtn;
    this.editNewsaveBtn = editNewsaveBtn;
    this.editSaveBtn = editSaveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditSavePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditSavePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is, so the inflater returns the
    // layout root. The attach is then done by hand below.
    View root = inflater.inflate(R.layout.activity_edit_save_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditSavePopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edit_cancel_btn;
      TextView editCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (editCancelBtn == null) {
        break missingId;
      }

      // Lookups run in declaration order, so only the first absent view is reported. If
      // edit_newsave_btn and edit_save_btn are both missing, the message names edit_newsave_btn
      // and the later lookup never runs.
      id = R.id.edit_newsave_btn;
      TextView editNewsaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (editNewsaveBtn == null) {
        break missingId;
      }

      id = R.id.edit_save_btn;
      TextView editSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (editSaveBtn == null) {
        break missingId;
      }

      // The constructor takes three TextView arguments of the same type, so their order here must
      // match the parameter order. A swap would still compile.
      return new ActivityEditSavePopBinding((LinearLayout) rootView, editCancelBtn, editNewsaveBtn,
          editSaveBtn);
    }
    // Reached only through a break, when id names a view that was not found. A successful bind
    // returns from inside the block before this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
