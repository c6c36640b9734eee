/*
 * Wraps the views of the activity_login layout so callers reach them through typed final fields
 * instead of repeated ID lookups. Both inflate methods build the view tree and hand its root to
 * bind, which finds 29 child views by ID and passes the root and all of them to the private
 * constructor. bind is the only place the constructor is called, so an instance exists only when
 * every required view was found; otherwise bind throws with the name of the first missing ID.
 * getRoot returns the same root object that bind received.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

/**
 * Holds one final reference per required child view plus the root; none can be reassigned after
 * construction, and each is non-null because bind never builds an instance while a lookup result
 * is null.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private because getRoot exposes it for the ViewBinding interface; it is the very object
   * passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbLoginPrivacy;

  @NonNull
  public final CheckBox cbLoginRemeber;

  @NonNull
  public final ImageView ivLoginFacebook;

  @NonNull
  public final ImageView ivLoginQq;

  @NonNull
  public final ImageView ivLoginWechat;

  @NonNull
  public final LinearLayout llLoginSavepwd;

  @NonNull
  public final LinearLayout llLoginThird;

  @NonNull
  public final LinearLayout loginBackLl;

  /**
   * Declared as TextView, so only TextView methods are reachable through this field without a
   * further cast; bind assigns the lookup result to this type.
   */
  @NonNull
  public final TextView loginCountryEt;

  @NonNull
  public final LinearLayout loginCountryLl;

  @NonNull
  public final TextView loginCountryNameEt;

  @NonNull
  public final ImageView loginCountryOptionBtn;

  @NonNull
  public final TextView loginCountryTitleEt;

  @NonNull
  public final TextView loginForgetPasswordBtn;

  @NonNull
  public final LinearLayout loginLoginLl;

  @NonNull
  public final TextView loginMsgTv;

  @NonNull
  public final TextView loginOption;

  /**
   * Declared as EditText; the cast bind performs at assignment means the view under
   * login_password_et must be an EditText or a subclass of it.
   */
  @NonNull
  public final EditText loginPasswordEt;

  @NonNull
  public final EditText loginPhoneEt;

  @NonNull
  public final LinearLayout loginRegisterLl;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final TextView loginVerificationCodeBtn;

  @NonNull
  public final EditText loginVerificationCodeEt;

  @NonNull
  public final EditText registerPasswordEt;

  @NonNull
  public final LinearLayout registerPasswordLl;

  @NonNull
  public final RelativeLayout rlLoginPrivacy;

  @NonNull
  public final TextView tvPrivacySubtitle;

  @NonNull
  public final TextView tvPrivacySubtitleUserprivacy;

  @NonNull
  public final TextView tvPrivacyTitle;

  /**
   * Takes the root first and then the children in the same alphabetical order as the fields and
   * the lookups in bind; it only stores them and checks nothing, relying on bind having already
   * rejected every null.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbLoginPrivacy,
      @NonNull CheckBox cbLoginRemeber, @NonNull ImageView ivLoginFacebook,
      @NonNull ImageView ivLoginQq, @NonNull ImageView ivLoginWechat,
      @NonNull LinearLayout llLoginSavepwd, @NonNull LinearLayout llLoginThird,
      @NonNull LinearLayout loginBackLl, @NonNull TextView loginCountryEt,
      @NonNull LinearLayout loginCountryLl, @NonNull TextView loginCountryNameEt,
      @NonNull ImageView loginCountryOptionBtn, @NonNull TextView loginCountryTitleEt,
      @NonNull TextView loginForgetPasswordBtn, @NonNull LinearLayout loginLoginLl,
      @NonNull TextView loginMsgTv, @NonNull TextView loginOption,
      @NonNull EditText loginPasswordEt, @NonNull EditText loginPhoneEt,
      @NonNull LinearLayout loginRegisterLl, @NonNull TextView loginTv,
      @NonNull TextView loginVerificationCodeBtn, @NonNull EditText loginVerificationCodeEt,
      @NonNull EditText registerPasswordEt, @NonNull LinearLayout registerPasswordLl,
      @NonNull RelativeLayout rlLoginPrivacy, @NonNull TextView tvPrivacySubtitle,
      @NonNull TextView tvPrivacySubtitleUserprivacy, @NonNull TextView tvPrivacyTitle) {
    this.rootView = rootView;
    this.cbLoginPrivacy = cbLoginPrivacy;
    this.cbLoginRemeber = cbLoginRemeber;
    this.ivLoginFacebook = ivLoginFacebook;
    this.ivLoginQq = ivLoginQq;
    this.ivLoginWechat = ivLoginWechat;
    this.llLoginSavepwd = llLoginSavepwd;
    this.llLoginThird = llLoginThird;
    this.loginBackLl = loginBackLl;
    this.loginCountryEt = loginCountryEt;
    this.loginCountryLl = loginCountryLl;
    this.loginCountryNameEt = loginCountryNameEt;
    this.loginCountryOptionBtn = loginCountryOptionBtn;
    this.loginCountryTitleEt = loginCountryTitleEt;
    this.loginForgetPasswordBtn = loginForgetPasswordBtn;
    this.loginLoginLl = loginLoginLl;
    this.loginMsgTv = loginMsgTv;
    this.loginOption = loginOption;
    this.loginPasswordEt = loginPasswordEt;
    this.loginPhoneEt = loginPhoneEt;
    this.loginRegisterLl = loginRegisterLl;
    this.loginTv = loginTv;
    this.loginVerificationCodeBtn = loginVerificationCodeBtn;
    this.loginVerificationCodeEt = loginVerificationCodeEt;
    this.registerPasswordEt = registerPasswordEt;
    this.registerPasswordLl = registerPasswordLl;
    this.rlLoginPrivacy = rlLoginPrivacy;
    this.tvPrivacySubtitle = tvPrivacySubtitle;
    this.tvPrivacySubtitleUserprivacy = tvPrivacySubtitleUserprivacy;
    this.tvPrivacyTitle = tvPrivacyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance on every call; no views are created or looked up here.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated tree is detached and the caller must place
    // getRoot into a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested: a given parent still
    // supplies LayoutParams for the new root, inflate then returns the layout's own root rather
    // than the parent, and the explicit addView below does the attaching, so bind always receives
    // the layout root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A non-null parent is required whenever attachToParent is true; with a null parent this
    // addView call would throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, not only one from inflate. A view of the
   * wrong class under a known ID fails differently from a missing one: the generic lookup result
   * is cast at each typed assignment, so it throws ClassCastException, and a root that is not a
   * LinearLayout fails at the cast in the final constructor call.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its ID is reported.
    int id;
    // The block is left normally only through the return at its end, so the code after it runs
    // only after a break; id is declared outside so it still holds the ID that failed. Lookups
    // follow field order, so if both login_phone_et and tv_privacy_title were absent, the search
    // stops at login_phone_et and only that name is reported.
    missingId: {
      id = R.id.cb_login_privacy;
      // findChildViewById yields null rather than throwing when no descendant of rootView carries
      // the ID, which is what each null test and break relies on.
      CheckBox cbLoginPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (cbLoginPrivacy == null) {
        break missingId;
      }

      id = R.id.cb_login_remeber;
      CheckBox cbLoginRemeber = ViewBindings.findChildViewById(rootView, id);
      if (cbLoginRemeber == null) {
        break missingId;
      }

      id = R.id.iv_login_facebook;
      ImageView ivLoginFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginFacebook == null) {
        break missingId;
      }

      id = R.id.iv_login_qq;
      ImageView ivLoginQq = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginQq == null) {
        break missingId;
      }

      id = R.id.iv_login_wechat;
      ImageView ivLoginWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginWechat == null) {
        break missingId;
      }

      id = R.id.ll_login_savepwd;
      LinearLayout llLoginSavepwd = ViewBindings.findChildViewById(rootView, id);
      if (llLoginSavepwd == null) {
        break missingId;
      }

      id = R.id.ll_login_third;
      LinearLayout llLoginThird = ViewBindings.findChildViewById(rootView, id);
      if (llLoginThird == null) {
        break missingId;
      }

      id = R.id.login_back_ll;
      LinearLayout loginBackLl = ViewBindings.findChildViewById(rootView, id);
      if (loginBackLl == null) {
        break missingId;
      }

      id = R.id.login_country_et;
      TextView loginCountryEt = ViewBindings.findChildViewById(rootView, id);
      if (loginCountryEt == null) {
        break missingId;
      }

      id = R.id.login_country_ll;
      LinearLayout loginCountryLl = ViewBindings.findChildViewById(rootView, id);
      if (loginCountryLl == null) {
        break missingId;
      }

      id = R.id.login_country_name_et;
      TextView loginCountryNameEt = ViewBindings.findChildViewById(rootView, id);
      if (loginCountryNameEt == null) {
        break missingId;
      }

      id = R.id.login_country_option_btn;
      ImageView loginCountryOptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginCountryOptionBtn == null) {
        break missingId;
      }

      id = R.id.login_country_title_et;
      TextView loginCountryTitleEt = ViewBindings.findChildViewById(rootView, id);
      if (loginCountryTitleEt == null) {
        break missingId;
      }

      id = R.id.login_forget_password_btn;
      TextView loginForgetPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginForgetPasswordBtn == null) {
        break missingId;
      }

      id = R.id.login_login_ll;
      LinearLayout loginLoginLl = ViewBindings.findChildViewById(rootView, id);
      if (loginLoginLl == null) {
        break missingId;
      }

      id = R.id.login_msg_tv;
      TextView loginMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (loginMsgTv == null) {
        break missingId;
      }

      id = R.id.login_option;
      TextView loginOption = ViewBindings.findChildViewById(rootView, id);
      if (loginOption == null) {
        break missingId;
      }

      id = R.id.login_password_et;
      EditText loginPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordEt == null) {
        break missingId;
      }

      id = R.id.login_phone_et;
      EditText loginPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneEt == null) {
        break missingId;
      }

      id = R.id.login_register_ll;
      LinearLayout loginRegisterLl = ViewBindings.findChildViewById(rootView, id);
      if (loginRegisterLl == null) {
        break missingId;
      }

      id = R.id.login_tv;
      TextView loginTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTv == null) {
        break missingId;
      }

      id = R.id.login_verification_code_btn;
      TextView loginVerificationCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginVerificationCodeBtn == null) {
        break missingId;
      }

      id = R.id.login_verification_code_et;
      EditText loginVerificationCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (loginVerificationCodeEt == null) {
        break missingId;
      }

      id = R.id.register_password_et;
      EditText registerPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (registerPasswordEt == null) {
        break missingId;
      }

      id = R.id.register_password_ll;
      LinearLayout registerPasswordLl = ViewBindings.findChildViewById(rootView, id);
      if (registerPasswordLl == null) {
        break missingId;
      }

      id = R.id.rl_login_privacy;
      RelativeLayout rlLoginPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_privacy_subtitle;
      TextView tvPrivacySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacySubtitle == null) {
        break missingId;
      }

      id = R.id.tv_privacy_subtitle_userprivacy;
      TextView tvPrivacySubtitleUserprivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacySubtitleUserprivacy == null) {
        break missingId;
      }

      id = R.id.tv_privacy_title;
      TextView tvPrivacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyTitle == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded, so every argument is non-null; the cast to
      // LinearLayout assumes the layout's root element is one.
      return new ActivityLoginBinding((LinearLayout) rootView, cbLoginPrivacy, cbLoginRemeber,
          ivLoginFacebook, ivLoginQq, ivLoginWechat, llLoginSavepwd, llLoginThird, loginBackLl,
          loginCountryEt, loginCountryLl, loginCountryNameEt, loginCountryOptionBtn,
          loginCountryTitleEt, loginForgetPasswordBtn, loginLoginLl, loginMsgTv, loginOption,
          loginPasswordEt, loginPhoneEt, loginRegisterLl, loginTv, loginVerificationCodeBtn,
          loginVerificationCodeEt, registerPasswordEt, registerPasswordLl, rlLoginPrivacy,
          tvPrivacySubtitle, tvPrivacySubtitleUserprivacy, tvPrivacyTitle);
    }
    // Converts the numeric ID into its full resource name, of the form package:type/entry, so the
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
