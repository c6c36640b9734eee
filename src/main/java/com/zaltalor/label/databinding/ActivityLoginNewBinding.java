/*
 * Wraps the views of the activity_login_new layout in typed final fields, using the same
 * inflate-then-bind path: both inflate methods build the tree and pass its root to bind, which
 * looks up 24 children by ID and then calls the private constructor. One child, top_bar, is not
 * stored as a raw view; bind passes it to ComponentTopBarBinding.bind and keeps the resulting
 * object instead. An instance exists only when every lookup succeeds; otherwise bind throws with
 * the resource name of the first missing ID.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.zaltalor.label.main.view.widget.PasswordInputView;

/**
 * Every field is final and filled once by the constructor, which only bind calls, so all
 * references are set before any caller sees the object.
 */
public final class ActivityLoginNewBinding implements ViewBinding {
  /**
   * The ConstraintLayout that bind received, cast from its View argument and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EditText etCaptcha;

  /**
   * Typed as PasswordInputView, so the cast at bind's assignment requires the view under et_psw to
   * be that class or a subclass.
   */
  @NonNull
  public final PasswordInputView etPsw;

  @NonNull
  public final EditText etUser;

  /**
   * Group objects are found by ID and null-checked exactly like the other children here.
   */
  @NonNull
  public final Group groupLogin;

  @NonNull
  public final Group groupRegister;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RadioButton rbMail;

  @NonNull
  public final RadioButton rbPhone;

  @NonNull
  public final RadioGroup rbType;

  /**
   * Holds the nested binding object, not the top_bar view; bind built it from the view it found
   * under that ID.
   */
  @NonNull
  public final ComponentTopBarBinding topBar;

  @NonNull
  public final TextView tvConfirmButton;

  @NonNull
  public final TextView tvForgetPsw;

  @NonNull
  public final TextView tvMailCaptcha;

  @NonNull
  public final TextView tvPhoneSms;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRegionNum;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Plain View fields: bind only checks that these IDs exist, and an assignment to View never
   * fails a cast, so any view class under them is accepted.
   */
  @NonNull
  public final View vDivide;

  @NonNull
  public final View vDivideCaptcha;

  @NonNull
  public final View vDividePsw;

  /**
   * Receives the already-built topBar binding from bind; the parameter order mirrors the field
   * order and the lookup order.
   */
  private ActivityLoginNewBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbAgreement,
      @NonNull EditText etCaptcha, @NonNull PasswordInputView etPsw, @NonNull EditText etUser,
      @NonNull Group groupLogin, @NonNull Group groupRegister, @NonNull ImageView ivLogo,
      @NonNull RadioButton rbMail, @NonNull RadioButton rbPhone, @NonNull RadioGroup rbType,
      @NonNull ComponentTopBarBinding topBar, @NonNull TextView tvConfirmButton,
      @NonNull TextView tvForgetPsw, @NonNull TextView tvMailCaptcha, @NonNull TextView tvPhoneSms,
      @NonNull TextView tvPrivacy, @NonNull TextView tvRegionNum, @NonNull TextView tvRegister,
      @NonNull TextView tvTitle, @NonNull TextView tvUserAgreement, @NonNull TextView tvWelcome,
      @NonNull View vDivide, @NonNull View vDivideCaptcha, @NonNull View vDividePsw) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.etCaptcha = etCaptcha;
    this.etPsw = etPsw;
    this.etUser = etUser;
    this.groupLogin = groupLogin;
    this.groupRegister = groupRegister;
    this.ivLogo = ivLogo;
    this.rbMail = rbMail;
    this.rbPhone = rbPhone;
    this.rbType = rbType;
    this.topBar = topBar;
    this.tvConfirmButton = tvConfirmButton;
    this.tvForgetPsw = tvForgetPsw;
    this.tvMailCaptcha = tvMailCaptcha;
    this.tvPhoneSms = tvPhoneSms;
    this.tvPrivacy = tvPrivacy;
    this.tvRegionNum = tvRegionNum;
    this.tvRegister = tvRegister;
    this.tvTitle = tvTitle;
    this.tvUserAgreement = tvUserAgreement;
    this.tvWelcome = tvWelcome;
    this.vDivide = vDivide;
    this.vDivideCaptcha = vDivideCaptcha;
    this.vDividePsw = vDividePsw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the returned tree is detached and the caller has to attach
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root rather than the parent,
    // which bind needs; attaching, when asked for, is done by the addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_login_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides null results, a view of an unexpected class under an ID makes the typed assignment
   * throw ClassCastException, and a non-ConstraintLayout root fails at the cast before
   * construction.
   */
  @NonNull
  public static ActivityLoginNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its ID is reported.
    int id;
    // Only a break leaves this block without returning, so the lines after it run only for a
    // missing view, with id holding that view's ID.
    missingId: {
      id = R.id.cb_agreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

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

      id = R.id.et_user;
      EditText etUser = ViewBindings.findChildViewById(rootView, id);
      if (etUser == null) {
        break missingId;
      }

      id = R.id.group_login;
      Group groupLogin = ViewBindings.findChildViewById(rootView, id);
      if (groupLogin == null) {
        break missingId;
      }

      id = R.id.group_register;
      Group groupRegister = ViewBindings.findChildViewById(rootView, id);
      if (groupRegister == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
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

      id = R.id.top_bar;
      // Looked up as a plain View because only its presence matters here; the null test comes
      // first, so the nested bind never receives null.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Built before the remaining lookups finish; if a later ID is missing, this nested binding
      // is dropped and the exception names that later ID, not top_bar.
      ComponentTopBarBinding binding_topBar = ComponentTopBarBinding.bind(topBar);

      id = R.id.tv_confirm_button;
      TextView tvConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmButton == null) {
        break missingId;
      }

      id = R.id.tv_forget_psw;
      TextView tvForgetPsw = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPsw == null) {
        break missingId;
      }

      id = R.id.tv_mail_captcha;
      TextView tvMailCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (tvMailCaptcha == null) {
        break missingId;
      }

      id = R.id.tv_phone_sms;
      TextView tvPhoneSms = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneSms == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_region_num;
      TextView tvRegionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionNum == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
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

      // Reached only after all 24 lookups returned non-null values, so every constructor argument
      // is non-null.
      return new ActivityLoginNewBinding((ConstraintLayout) rootView, cbAgreement, etCaptcha,
          etPsw, etUser, groupLogin, groupRegister, ivLogo, rbMail, rbPhone, rbType,
          binding_topBar, tvConfirmButton, tvForgetPsw, tvMailCaptcha, tvPhoneSms, tvPrivacy,
          tvRegionNum, tvRegister, tvTitle, tvUserAgreement, tvWelcome, vDivide, vDivideCaptcha,
          vDividePsw);
    }
    // Turns the failed numeric ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever holds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
