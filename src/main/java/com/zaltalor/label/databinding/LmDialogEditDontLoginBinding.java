/*
 * Gives typed, non-null access to the RelativeLayout root and three TextViews of the
 * lm_dialog_edit_dont_login layout. Both inflate overloads end in bind, which looks up every child
 * by id. bind either returns a fully populated instance or throws, so a caller never holds a
 * half-filled binding.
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

public final class LmDialogEditDontLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lmCanle;

  @NonNull
  public final TextView lmOk;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Private, so bind is the only way to create an instance, and it runs only after every field has
   * been checked non-null.
   */
  private LmDialogEditDontLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView lmCanle, @NonNull TextView lmOk, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.lmCanle = lmCanle;
    this.lmOk = lmOk;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmDialogEditDontLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmDialogEditDontLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the returned view is the layout's own root rather than the parent,
    // while parent still supplies layout params. Calling with attachToParent true and a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.lm_dialog_edit_dont_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmDialogEditDontLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup that returns null jumps past the return. id still holds the id that failed, so
    // the message names the first missing view in lookup order.
    missingId: {
      id = R.id.lm_canle;
      TextView lmCanle = ViewBindings.findChildViewById(rootView, id);
      if (lmCanle == null) {
        break missingId;
      }

      id = R.id.lm_ok;
      TextView lmOk = ViewBindings.findChildViewById(rootView, id);
      if (lmOk == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new LmDialogEditDontLoginBinding((RelativeLayout) rootView, lmCanle, lmOk,
          tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
