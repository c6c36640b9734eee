/*
 * Binds a FrameLayout-rooted layout with a cancel image button, two buttons, a content
 * LinearLayout and two nested sections, each wrapped in its own binding. bind first finds the four
 * plain children. Then, for each nested section, it finds the section's root view and passes it to
 * EditTimeSubGeshiBinding.bind or EditTextSubZitiBinding.bind, which check that section's own
 * children. The resulting tree of bindings lets callers reach, for example,
 * idTimeZiti.editZitiType from one root object.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class EditTimeSubBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton editSubCancel;

  @NonNull
  public final Button editTimeGeshi;

  @NonNull
  public final LinearLayout editTimeSubContent;

  @NonNull
  public final Button editTimeZiti;

  /**
   * Holds a whole binding for a nested section rather than a single view, so that section's
   * children are reached through this field.
   */
  @NonNull
  public final EditTimeSubGeshiBinding idTimeGeshi;

  @NonNull
  public final EditTextSubZitiBinding idTimeZiti;

  private EditTimeSubBinding(@NonNull FrameLayout rootView, @NonNull ImageButton editSubCancel,
      @NonNull Button editTimeGeshi, @NonNull LinearLayout editTimeSubContent,
      @NonNull Button editTimeZiti, @NonNull EditTimeSubGeshiBinding idTimeGeshi,
      @NonNull EditTextSubZitiBinding idTimeZiti) {
    this.rootView = rootView;
    this.editSubCancel = editSubCancel;
    this.editTimeGeshi = editTimeGeshi;
    this.editTimeSubContent = editTimeSubContent;
    this.editTimeZiti = editTimeZiti;
    this.idTimeGeshi = idTimeGeshi;
    this.idTimeZiti = idTimeZiti;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTimeSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTimeSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; a true attachToParent requires a non-null parent
    // for the addView call that follows.
    View root = inflater.inflate(R.layout.edit_time_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTimeSubBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.edit_sub_cancel;
      ImageButton editSubCancel = ViewBindings.findChildViewById(rootView, id);
      if (editSubCancel == null) {
        break missingId;
      }

      id = R.id.edit_time_geshi;
      Button editTimeGeshi = ViewBindings.findChildViewById(rootView, id);
      if (editTimeGeshi == null) {
        break missingId;
      }

      id = R.id.edit_time_sub_content;
      LinearLayout editTimeSubContent = ViewBindings.findChildViewById(rootView, id);
      if (editTimeSubContent == null) {
        break missingId;
      }

      id = R.id.edit_time_ziti;
      Button editTimeZiti = ViewBindings.findChildViewById(rootView, id);
      if (editTimeZiti == null) {
        break missingId;
      }

      id = R.id.id_time_geshi;
      // Looked up as a plain View because only its id is checked here; the nested bind casts it to
      // that section's root type.
      View idTimeGeshi = ViewBindings.findChildViewById(rootView, id);
      if (idTimeGeshi == null) {
        break missingId;
      }
      // If a child inside this section is missing, the nested bind throws its own
      // NullPointerException. That exception leaves this method directly instead of going through
      // the break below, so the message names the nested child.
      EditTimeSubGeshiBinding binding_idTimeGeshi = EditTimeSubGeshiBinding.bind(idTimeGeshi);

      id = R.id.id_time_ziti;
      View idTimeZiti = ViewBindings.findChildViewById(rootView, id);
      if (idTimeZiti == null) {
        break missingId;
      }
      // Runs after the geshi section is fully bound, so when both sections lack a child, the geshi
      // one is reported.
      EditTextSubZitiBinding binding_idTimeZiti = EditTextSubZitiBinding.bind(idTimeZiti);

      // The cast throws ClassCastException if the given root is not a FrameLayout.
      return new EditTimeSubBinding((FrameLayout) rootView, editSubCancel, editTimeGeshi,
          editTimeSubContent, editTimeZiti, binding_idTimeGeshi, binding_idTimeZiti);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
