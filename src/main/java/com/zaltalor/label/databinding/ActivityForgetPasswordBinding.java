/*
 * Gives typed access to the activity_forget_password layout, which has twelve required views:
 * editable fields, text views, an image view and three LinearLayouts. inflate loads the layout and
 * passes its root to bind. bind checks the ids one at a time, in alphabetical order of id name,
 * and builds the object only if all of them are found. If any is missing, it throws a
 * NullPointerException naming that id. Fields are public and final and are set only through the
 * private constructor, so every instance comes from bind.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, typed as LinearLayout; bind casts the given root to this
   * type, so a root of another class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the lookup accepts any TextView subclass with this id.
   */
  @NonNull
  public final TextView forgetCountryEt;

  @NonNull
  public final LinearLayout loginBackLl;

  @NonNull
  public final TextView loginConfirmTv;

  @NonNull
  public final LinearLayout loginCountryLl;

  @NonNull
  public final TextView loginCountryNameEt;

  @NonNull
  public final ImageView loginCountryOptionBtn;

  @NonNull
  public final TextView loginCountryTitleEt;

  @NonNull
  public final EditText loginNewPasswordEt;

  @NonNull
  public final EditText loginPhoneEt;

  @NonNull
  public final LinearLayout loginRegisterLl;

  @NonNull
  public final TextView loginVerificationCodeBtn;

  @NonNull
  public final EditText loginVerificationCodeEt;

  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView forgetCountryEt, @NonNull LinearLayout loginBackLl,
      @NonNull TextView loginConfirmTv, @NonNull LinearLayout loginCountryLl,
      @NonNull TextView loginCountryNameEt, @NonNull ImageView loginCountryOptionBtn,
      @NonNull TextView loginCountryTitleEt, @NonNull EditText loginNewPasswordEt,
      @NonNull EditText loginPhoneEt, @NonNull LinearLayout loginRegisterLl,
      @NonNull TextView loginVerificationCodeBtn, @NonNull EditText loginVerificationCodeEt) {
    this.rootView = rootView;
    this.forgetCountryEt = forgetCountryEt;
    this.loginBackLl = loginBackLl;
    this.loginConfirmTv = loginConfirmTv;
    this.loginCountryLl = loginCountryLl;
    this.loginCountryNameEt = loginCountryNameEt;
    this.loginCountryOptionBtn = loginCountryOptionBtn;
    this.loginCountryTitleEt = loginCountryTitleEt;
    this.loginNewPasswordEt = loginNewPasswordEt;
    this.loginPhoneEt = loginPhoneEt;
    this.loginRegisterLl = loginRegisterLl;
    this.loginVerificationCodeBtn = loginVerificationCodeBtn;
    this.loginVerificationCodeEt = loginVerificationCodeEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params; the view joins parent
    // below only when attachToParent is true, and then a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.forget_country_et;
      // findChildViewById returns a generic type, so the cast to TextView happens at this
      // assignment; a view of the wrong class throws ClassCastException instead of the missing-id
      // exception.
      TextView forgetCountryEt = ViewBindings.findChildViewById(rootView, id);
      if (forgetCountryEt == null) {
        break missingId;
      }

      id = R.id.login_back_ll;
      LinearLayout loginBackLl = ViewBindings.findChildViewById(rootView, id);
      if (loginBackLl == null) {
        break missingId;
      }

      id = R.id.login_confirm_tv;
      TextView loginConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (loginConfirmTv == null) {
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

      id = R.id.login_new_password_et;
      // Like the other EditText fields, this must be an EditText or a subclass, or the assignment
      // fails with a cast error.
      EditText loginNewPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (loginNewPasswordEt == null) {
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

      // Reached only after all twelve lookups succeed; the argument order must match the
      // constructor's parameter order, which follows the field order above.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, forgetCountryEt, loginBackLl,
          loginConfirmTv, loginCountryLl, loginCountryNameEt, loginCountryOptionBtn,
          loginCountryTitleEt, loginNewPasswordEt, loginPhoneEt, loginRegisterLl,
          loginVerificationCodeBtn, loginVerificationCodeEt);
    }
    // Because lookups are alphabetical, if both login_phone_et and login_back_ll are missing, id
    // holds R.id.login_back_ll and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
