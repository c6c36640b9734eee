/*
 * Binds the activity_account layout to eleven typed, final view references. Either inflate
 * overload inflates the layout and passes the root to bind. bind checks eleven ids in order and
 * stops at the first one absent from the tree, throwing with its name. Otherwise it builds the
 * binding, whose fields never change afterwards.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView accountHeadIv;

  @NonNull
  public final LinearLayout accountHeadLl;

  @NonNull
  public final TextView accountLogoutBtn;

  @NonNull
  public final EditText accountNicknameEt;

  @NonNull
  public final LinearLayout accountNicknameLl;

  @NonNull
  public final LinearLayout accountPhoneLl;

  @NonNull
  public final TextView accountPhoneTv;

  @NonNull
  public final TextView connectTitleTv;

  @NonNull
  public final LinearLayout loginBackLl;

  @NonNull
  public final View myDivider1;

  @NonNull
  public final RelativeLayout myHeadRl;

  private ActivityAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView accountHeadIv, @NonNull LinearLayout accountHeadLl,
      @NonNull TextView accountLogoutBtn, @NonNull EditText accountNicknameEt,
      @NonNull LinearLayout accountNicknameLl, @NonNull LinearLayout accountPhoneLl,
      @NonNull TextView accountPhoneTv, @NonNull TextView connectTitleTv,
      @NonNull LinearLayout loginBackLl, @NonNull View myDivider1,
      @NonNull RelativeLayout myHeadRl) {
    this.rootView = rootView;
    this.accountHeadIv = accountHeadIv;
    this.accountHeadLl = accountHeadLl;
    this.accountLogoutBtn = accountLogoutBtn;
    this.accountNicknameEt = accountNicknameEt;
    this.accountNicknameLl = accountNicknameLl;
    this.accountPhoneLl = accountPhoneLl;
    this.accountPhoneTv = accountPhoneTv;
    this.connectTitleTv = connectTitleTv;
    this.loginBackLl = loginBackLl;
    this.myDivider1 = myDivider1;
    this.myHeadRl = myHeadRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied and it stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself, which bind needs.
    // Attaching happens by hand only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit. id is always set before its lookup, so
    // after a break it names the view that was missing.
    missingId: {
      id = R.id.account_head_iv;
      ImageView accountHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (accountHeadIv == null) {
        break missingId;
      }

      id = R.id.account_head_ll;
      LinearLayout accountHeadLl = ViewBindings.findChildViewById(rootView, id);
      if (accountHeadLl == null) {
        break missingId;
      }

      id = R.id.account_logout_btn;
      TextView accountLogoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (accountLogoutBtn == null) {
        break missingId;
      }

      id = R.id.account_nickname_et;
      // findChildViewById is generic, so the EditText type is checked at this assignment. A view
      // with this id of another class throws ClassCastException here rather than returning null.
      EditText accountNicknameEt = ViewBindings.findChildViewById(rootView, id);
      if (accountNicknameEt == null) {
        break missingId;
      }

      id = R.id.account_nickname_ll;
      LinearLayout accountNicknameLl = ViewBindings.findChildViewById(rootView, id);
      if (accountNicknameLl == null) {
        break missingId;
      }

      id = R.id.account_phone_ll;
      LinearLayout accountPhoneLl = ViewBindings.findChildViewById(rootView, id);
      if (accountPhoneLl == null) {
        break missingId;
      }

      id = R.id.account_phone_tv;
      TextView accountPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (accountPhoneTv == null) {
        break missingId;
      }

      id = R.id.connect_title_tv;
      TextView connectTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (connectTitleTv == null) {
        break missingId;
      }

      id = R.id.login_back_ll;
      LinearLayout loginBackLl = ViewBindings.findChildViewById(rootView, id);
      if (loginBackLl == null) {
        break missingId;
      }

      id = R.id.my_divider1;
      View myDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (myDivider1 == null) {
        break missingId;
      }

      id = R.id.my_head_rl;
      // my_head_rl is looked up last, so if both account_head_iv and my_head_rl were missing, only
      // account_head_iv would be reported.
      RelativeLayout myHeadRl = ViewBindings.findChildViewById(rootView, id);
      if (myHeadRl == null) {
        break missingId;
      }

      // All eleven children were found at this point. The root itself is cast to RelativeLayout,
      // which fails if the layout's top view is another class.
      return new ActivityAccountBinding((RelativeLayout) rootView, accountHeadIv, accountHeadLl,
          accountLogoutBtn, accountNicknameEt, accountNicknameLl, accountPhoneLl, accountPhoneTv,
          connectTitleTv, loginBackLl, myDivider1, myHeadRl);
    }
    // Turns the stored id into its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
