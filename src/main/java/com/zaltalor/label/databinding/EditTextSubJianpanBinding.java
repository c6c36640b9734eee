/*
 * Binds edit_text_sub_jianpan, a LinearLayout holding an EditText and an ImageButton.
 * EditTextSubBinding and EditTableSubBinding each hold one instance, made by calling bind on their
 * included view, so both parents reach these two widgets through the same field names.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class EditTextSubJianpanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editJianpanInput;

  @NonNull
  public final ImageButton editJianpanOk;

  private EditTextSubJianpanBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editJianpanInput, @NonNull ImageButton editJianpanOk) {
    this.rootView = rootView;
    this.editJianpanInput = editJianpanInput;
    this.editJianpanOk = editJianpanOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextSubJianpanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextSubJianpanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached; when attachToParent is true it is added to parent
    // afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.edit_text_sub_jianpan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextSubJianpanBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups in a fixed order: the EditText first, then the ImageButton.
    missingId: {
      id = R.id.edit_jianpan_input;
      EditText editJianpanInput = ViewBindings.findChildViewById(rootView, id);
      if (editJianpanInput == null) {
        break missingId;
      }

      id = R.id.edit_jianpan_ok;
      ImageButton editJianpanOk = ViewBindings.findChildViewById(rootView, id);
      if (editJianpanOk == null) {
        break missingId;
      }

      // Requires the included root to be a LinearLayout.
      return new EditTextSubJianpanBinding((LinearLayout) rootView, editJianpanInput, editJianpanOk);
    }
    // Resolves the missing id to its resource name so the thrown NullPointerException identifies
    // the absent widget.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
