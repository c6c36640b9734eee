/*
 * Binds the activity_modify_password layout under a ConstraintLayout root. It exposes a captcha
 * field, two PasswordInputView fields, a CaptchaView, a confirm button, a user label, four divider
 * views and a nested top-bar binding. Callers inflate the layout or pass an existing tree to bind,
 * which checks eleven IDs in a fixed order and builds the binding only if every one resolves. The
 * first null lookup ends the sequence and becomes a NullPointerException naming that resource.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;
import com.zaltalor.label.main.view.widget.CaptchaView;
import com.zaltalor.label.main.view.widget.PasswordInputView;

public final class ActivityModifyPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCaptcha;

  @NonNull
  public final PasswordInputView etPsw;

  @NonNull
  public final PasswordInputView etPswRepeat;

  /**
   * Wraps the top_bar view in its own binding, so the bar's children are reached through this
   * field's members rather than looked up here.
   */
  @NonNull
  public final ComponentTopBarBinding topBar;

  @NonNull
  public final TextView tvConfirmButton;

  @NonNull
  public final CaptchaView tvPhoneSms;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final View vDivide;

  @NonNull
  public final View vDivideCaptcha;

  @NonNull
  public final View vDividePsw;

  @NonNull
  public final View vDividePswRepeat;

  private ActivityModifyPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCaptcha, @NonNull PasswordInputView etPsw,
      @NonNull PasswordInputView etPswRepeat, @NonNull ComponentTopBarBinding topBar,
      @NonNull TextView tvConfirmButton, @NonNull CaptchaView tvPhoneSms, @NonNull TextView tvUser,
      @NonNull View vDivide, @NonNull View vDivideCaptcha, @NonNull View vDividePsw,
      @NonNull View vDividePswRepeat) {
    this.rootView = rootView;
    this.etCaptcha = etCaptcha;
    this.etPsw = etPsw;
    this.etPswRepeat = etPswRepeat;
    this.topBar = topBar;
    this.tvConfirmButton = tvConfirmButton;
    this.tvPhoneSms = tvPhoneSms;
    this.tvUser = tvUser;
    this.vDivide = vDivide;
    this.vDivideCaptcha = vDivideCaptcha;
    this.vDividePsw = vDividePsw;
    this.vDividePswRepeat = vDividePswRepeat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller must later set the root as content or
    // add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the flag, so inflate returns the layout root. With it
    // true, inflate would return parent, and the cast in bind would target the wrong view.
    View root = inflater.inflate(R.layout.activity_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup and is the only state that escapes this labeled block;
    // the code after the block uses it to report which view was absent.
    missingId: {
      id = R.id.et_captcha;
      EditText etCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (etCaptcha == null) {
        break missingId;
      }

      id = R.id.et_psw;
      PasswordInputView etPsw = ViewBindings.findChildViewById(rootView, id);
      if (etPsw == null) {
        break missingId;
      }

      id = R.id.et_psw_repeat;
      PasswordInputView etPswRepeat = ViewBindings.findChildViewById(rootView, id);
      if (etPswRepeat == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Built as soon as top_bar resolves, so its own lookups run before tv_confirm_button is
      // checked.
      ComponentTopBarBinding binding_topBar = ComponentTopBarBinding.bind(topBar);

      id = R.id.tv_confirm_button;
      TextView tvConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmButton == null) {
        break missingId;
      }

      id = R.id.tv_phone_sms;
      CaptchaView tvPhoneSms = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneSms == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.v_divide;
      View vDivide = ViewBindings.findChildViewById(rootView, id);
      if (vDivide == null) {
        break missingId;
      }

      id = R.id.v_divide_captcha;
      View vDivideCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (vDivideCaptcha == null) {
        break missingId;
      }

      id = R.id.v_divide_psw;
      View vDividePsw = ViewBindings.findChildViewById(rootView, id);
      if (vDividePsw == null) {
        break missingId;
      }

      id = R.id.v_divide_psw_repeat;
      View vDividePswRepeat = ViewBindings.findChildViewById(rootView, id);
      if (vDividePswRepeat == null) {
        break missingId;
      }

      // etPsw and etPswRepeat share the PasswordInputView type, so swapping them here would
      // compile but bind each field to the other view. The argument order must match the
      // constructor.
      return new ActivityModifyPasswordBinding((ConstraintLayout) rootView, etCaptcha, etPsw,
          etPswRepeat, binding_topBar, tvConfirmButton, tvPhoneSms, tvUser, vDivide, vDivideCaptcha,
          vDividePsw, vDividePswRepeat);
    }
    // For example, a layout lacking tv_user reaches here with id equal to R.id.tv_user and reports
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
