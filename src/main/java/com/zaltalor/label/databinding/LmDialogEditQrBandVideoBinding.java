/*
 * Resolves the four TextViews of the lm_dialog_edit_qr_band_video layout under its RelativeLayout
 * root into final fields. The inflate overloads only create the view tree and hand it to bind,
 * which is the single place where ids are checked.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class LmDialogEditQrBandVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lmCanle;

  @NonNull
  public final TextView lmOk;

  @NonNull
  public final TextView tvDialogHintInfo;

  @NonNull
  public final TextView tvDialogTitle;

  private LmDialogEditQrBandVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView lmCanle, @NonNull TextView lmOk, @NonNull TextView tvDialogHintInfo,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.lmCanle = lmCanle;
    this.lmOk = lmOk;
    this.tvDialogHintInfo = tvDialogHintInfo;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmDialogEditQrBandVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the XML root's
    // layout size attributes are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmDialogEditQrBandVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lm_dialog_edit_qr_band_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmDialogEditQrBandVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.lm_canle;
      // findChildViewById searches the descendants of rootView, never rootView itself, and returns
      // null when rootView is not a ViewGroup. A view of the wrong class is not reported as
      // missing; the assignment cast throws ClassCastException instead.
      TextView lmCanle = ViewBindings.findChildViewById(rootView, id);
      if (lmCanle == null) {
        break missingId;
      }

      id = R.id.lm_ok;
      TextView lmOk = ViewBindings.findChildViewById(rootView, id);
      if (lmOk == null) {
        break missingId;
      }

      id = R.id.tv_dialog_hint_info;
      TextView tvDialogHintInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogHintInfo == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new LmDialogEditQrBandVideoBinding((RelativeLayout) rootView, lmCanle, lmOk,
          tvDialogHintInfo, tvDialogTitle);
    }
    // For example, if the layout lacks tv_dialog_hint_info, the first two lookups pass and id is
    // left at that id. The message then ends with its resource name in
    // package:id/tv_dialog_hint_info form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
