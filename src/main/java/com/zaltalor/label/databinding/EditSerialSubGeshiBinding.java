/*
 * Binds the edit_serial_sub_geshi layout, rooted in a LinearLayout, to three EditText fields and
 * one AmountView. EditSerialSubBinding.bind calls bind here on its included id_serial_geshi view,
 * and inflate builds a fresh tree that also ends in bind. All four views are required, and bind
 * throws for the first ID it cannot find.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;
import com.zaltalor.label.main.view.widget.AmountView;

public final class EditSerialSubGeshiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSerialHouzhui;

  /**
   * Typed as the app's AmountView, so the view found under edit_serial_jiange must be that class
   * or a subclass; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AmountView editSerialJiange;

  @NonNull
  public final EditText editSerialQianzhui;

  @NonNull
  public final EditText editSerialQishi;

  /**
   * Private, so instances exist only after bind has found all four views.
   */
  private EditSerialSubGeshiBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editSerialHouzhui, @NonNull AmountView editSerialJiange,
      @NonNull EditText editSerialQianzhui, @NonNull EditText editSerialQishi) {
    this.rootView = rootView;
    this.editSerialHouzhui = editSerialHouzhui;
    this.editSerialJiange = editSerialJiange;
    this.editSerialQianzhui = editSerialQianzhui;
    this.editSerialQishi = editSerialQishi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditSerialSubGeshiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditSerialSubGeshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.edit_serial_sub_geshi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditSerialSubGeshiBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The lookups run houzhui, jiange, qianzhui, qishi, and the first one that is absent decides
    // the ID in the message.
    missingId: {
      id = R.id.edit_serial_houzhui;
      EditText editSerialHouzhui = ViewBindings.findChildViewById(rootView, id);
      if (editSerialHouzhui == null) {
        break missingId;
      }

      id = R.id.edit_serial_jiange;
      AmountView editSerialJiange = ViewBindings.findChildViewById(rootView, id);
      if (editSerialJiange == null) {
        break missingId;
      }

      id = R.id.edit_serial_qianzhui;
      EditText editSerialQianzhui = ViewBindings.findChildViewById(rootView, id);
      if (editSerialQianzhui == null) {
        break missingId;
      }

      id = R.id.edit_serial_qishi;
      EditText editSerialQishi = ViewBindings.findChildViewById(rootView, id);
      if (editSerialQishi == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new EditSerialSubGeshiBinding((LinearLayout) rootView, editSerialHouzhui,
          editSerialJiange, editSerialQianzhui, editSerialQishi);
    }
    // Only reached through a break, while id holds the ID that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
