/*
 * Gives typed, non-null field access to every view that the activity_forget_password_new layout
 * requires. Both inflate overloads build the view tree and pass its root to bind. bind finds each
 * child by id in a fixed order and hands all of them to the private constructor, so callers use
 * fields instead of repeated id lookups. bind can also be called directly on a root that is
 * already inflated. The top bar is stored as a nested ComponentTopBarBinding rather than as a raw
 * view. bind either supplies every field or throws before any instance exists.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;
import com.zaltalor.label.main.view.widget.CaptchaView;
import com.zaltalor.label.main.view.widget.PasswordInputView;

public final class ActivityForgetPasswordNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as ConstraintLayout because bind
   * casts the root it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCaptcha;

  @NonNull
  public final PasswordInputView etPsw;

  @NonNull
  public final PasswordInputView etPswRepeat;

  @NonNull
  public final EditText etUser;

  /**
   * A ConstraintLayout Group references other views by id so that their visibility can be switched
   * together; it draws nothing itself.
   */
  @NonNull
  public final Group groupRegister;

  @NonNull
  public final RadioButton rbMail;

  @NonNull
  public final RadioButton rbPhone;

  @NonNull
  public final RadioGroup rbType;

  /**
   * Holds a nested binding built from the view under R.id.top_bar, so the top bar's children are
   * reached through this object rather than through a plain View.
   */
  @NonNull
  public final ComponentTopBarBinding topBar;

  @NonNull
  public final TextView tvConfirmButton;

  @NonNull
  public final CaptchaView tvMailCaptcha;

  @NonNull
  public final CaptchaView tvPhoneSms;

  @NonNull
  public final TextView tvRegionNum;

  @NonNull
  public final View vDivide;

  @NonNull
  public final View vDivideCaptcha;

  @NonNull
  public final View vDividePsw;

  @NonNull
  public final View vDividePswRepeat;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private ActivityForgetPasswordNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCaptcha, @NonNull PasswordInputView etPsw,
      @NonNull PasswordInputView etPswRepeat, @NonNull EditText etUser,
      @NonNull Group groupRegister, @NonNull RadioButton rbMail, @NonNull RadioButton rbPhone,
      @NonNull RadioGroup rbType, @NonNull ComponentTopBarBinding topBar,
      @NonNull TextView tvConfirmButton, @NonNull CaptchaView tvMailCaptcha,
      @NonNull CaptchaView tvPhoneSms, @NonNull TextView tvRegionNum, @NonNull View vDivide,
      @NonNull View vDivideCaptcha, @NonNull View vDividePsw, @NonNull View vDividePswRepeat) {
    this.rootView = rootView;
    this.etCaptcha = etCaptcha;
    this.etPsw = etPsw;
    this.etPswRepeat = etPswRepeat;
    this.etUser = etUser;
    this.groupRegister = groupRegister;
    this.rbMail = rbMail;
    this.rbPhone = rbPhone;
    this.rbType = rbType;
    this.topBar = topBar;
    this.tvConfirmButton = tvConfirmButton;
    this.tvMailCaptcha = tvMailCaptcha;
    this.tvPhoneSms = tvPhoneSms;
    this.tvRegionNum = tvRegionNum;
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityForgetPasswordNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false lets a non-null parent supply layout params without
    // adding the view. The explicit addView below then does the attaching, so attachToParent set
    // to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forget_password_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the freshly inflated root, so a layout lacking a required id fails here with
    // the exception from bind.
    return bind(root);
  }

  /**
   * Accepts any view but expects a ConstraintLayout root that contains every id below. The order
   * of the checks decides which id gets reported when several are missing.
   */
  @NonNull
  public static ActivityForgetPasswordNewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block.
    int id;
    // Each failed lookup breaks to just past the return, while id still holds the id that was just
    // tried, so the code after the block knows which one failed.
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

      id = R.id.et_user;
      EditText etUser = ViewBindings.findChildViewById(rootView, id);
      if (etUser == null) {
        break missingId;
      }

      id = R.id.group_register;
      Group groupRegister = ViewBindings.findChildViewById(rootView, id);
      if (groupRegister == null) {
        break missingId;
      }

      id = R.id.rb_mail;
      RadioButton rbMail = ViewBindings.findChildViewById(rootView, id);
      if (rbMail == null) {
        break missingId;
      }

      id = R.id.rb_phone;
      RadioButton rbPhone = ViewBindings.findChildViewById(rootView, id);
      if (rbPhone == null) {
        break missingId;
      }

      id = R.id.rb_type;
      RadioGroup rbType = ViewBindings.findChildViewById(rootView, id);
      if (rbType == null) {
        break missingId;
      }

      // Found as a plain View because it is the root of an included layout.
      // ComponentTopBarBinding.bind then resolves that layout's own children before the remaining
      // lookups here continue.
      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      ComponentTopBarBinding binding_topBar = ComponentTopBarBinding.bind(topBar);

      id = R.id.tv_confirm_button;
      TextView tvConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmButton == null) {
        break missingId;
      }

      id = R.id.tv_mail_captcha;
      CaptchaView tvMailCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (tvMailCaptcha == null) {
        break missingId;
      }

      id = R.id.tv_phone_sms;
      CaptchaView tvPhoneSms = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneSms == null) {
        break missingId;
      }

      id = R.id.tv_region_num;
      TextView tvRegionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionNum == null) {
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

      // The cast happens only after every lookup succeeds, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new ActivityForgetPasswordNewBinding((ConstraintLayout) rootView, etCaptcha, etPsw,
          etPswRepeat, etUser, groupRegister, rbMail, rbPhone, rbType, binding_topBar,
          tvConfirmButton, tvMailCaptcha, tvPhoneSms, tvRegionNum, vDivide, vDivideCaptcha,
          vDividePsw, vDividePswRepeat);
    }
    // getResourceName gives the package:type/entry form. For example, if et_psw were absent after
    // et_captcha was found, the message would end with the app package followed by :id/et_psw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
