/*
 * Binds the dialog_common_bottom_sheet layout, which holds a picker, an OK text and a title under
 * a LinearLayout root. inflate builds the view tree and hands its root to bind, which checks each
 * child by id before calling the private constructor. A missing child ends in a
 * NullPointerException naming that id, so a constructed binding has no null fields.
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

import com.zaltalor.label.main.view.activity.newedit.LMEasyPickerView;

import com.zaltalor.label.R;

public final class DialogCommonBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LMEasyPickerView epvView;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private DialogCommonBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull LMEasyPickerView epvView, @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.epvView = epvView;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached and added to the parent only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor call with id still naming the lookup that failed.
    missingId: {
      id = R.id.epv_view;
      LMEasyPickerView epvView = ViewBindings.findChildViewById(rootView, id);
      if (epvView == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root, as getRoot declares.
      return new DialogCommonBottomSheetBinding((LinearLayout) rootView, epvView, tvOk, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
