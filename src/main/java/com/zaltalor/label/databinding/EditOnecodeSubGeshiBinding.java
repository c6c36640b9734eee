/*
 * Binds the edit_onecode_sub_geshi layout, whose root is a ScrollView, to four Button fields.
 * EditOnecodeSubBinding.bind calls bind here on its included sub_onecode_geshi view, and both
 * inflate overloads also end in bind. bind checks the four IDs in order and throws for the first
 * one that is absent.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class EditOnecodeSubGeshiBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button editOnecodeNone;

  @NonNull
  public final Button editOnecodeShang;

  @NonNull
  public final Button editOnecodeType;

  @NonNull
  public final Button editOnecodeXia;

  /**
   * Private, so every instance comes from bind with all four Buttons found.
   */
  private EditOnecodeSubGeshiBinding(@NonNull ScrollView rootView,
      @NonNull Button editOnecodeNone, @NonNull Button editOnecodeShang,
      @NonNull Button editOnecodeType, @NonNull Button editOnecodeXia) {
    this.rootView = rootView;
    this.editOnecodeNone = editOnecodeNone;
    this.editOnecodeShang = editOnecodeShang;
    this.editOnecodeType = editOnecodeType;
    this.editOnecodeXia = editOnecodeXia;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditOnecodeSubGeshiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditOnecodeSubGeshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here and the view is added by hand afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_onecode_sub_geshi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditOnecodeSubGeshiBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The lookups run none, shang, type, xia. If two are missing, the message names only the
    // earlier one; for example, shang is reported before xia.
    missingId: {
      id = R.id.edit_onecode_none;
      Button editOnecodeNone = ViewBindings.findChildViewById(rootView, id);
      if (editOnecodeNone == null) {
        break missingId;
      }

      id = R.id.edit_onecode_shang;
      Button editOnecodeShang = ViewBindings.findChildViewById(rootView, id);
      if (editOnecodeShang == null) {
        break missingId;
      }

      id = R.id.edit_onecode_type;
      Button editOnecodeType = ViewBindings.findChildViewById(rootView, id);
      if (editOnecodeType == null) {
        break missingId;
      }

      id = R.id.edit_onecode_xia;
      Button editOnecodeXia = ViewBindings.findChildViewById(rootView, id);
      if (editOnecodeXia == null) {
        break missingId;
      }

      // The ScrollView cast throws ClassCastException if the root handed to bind is another view
      // type.
      return new EditOnecodeSubGeshiBinding((ScrollView) rootView, editOnecodeNone,
          editOnecodeShang, editOnecodeType, editOnecodeXia);
    }
    // Only reached through a break, while id still holds the ID that found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
