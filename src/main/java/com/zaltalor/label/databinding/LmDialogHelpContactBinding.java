/*
 * Binds the lm_dialog_help_contact layout: a Button, two ImageViews and three TextViews found
 * below a RelativeLayout root. Unlike the other fields, rlHelpBg is not searched for, because it
 * is the root itself, so getRoot() and rlHelpBg return the same object. inflate delegates to bind,
 * which either returns a complete binding or throws naming the missing id.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class LmDialogHelpContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btDialogContact;

  @NonNull
  public final ImageView ivQrWechatSupport;

  @NonNull
  public final ImageView ivRightClose;

  /**
   * Same instance as rootView, set in bind by a cast rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout rlHelpBg;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvSupportTip;

  @NonNull
  public final TextView tvWechatSupport;

  private LmDialogHelpContactBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btDialogContact, @NonNull ImageView ivQrWechatSupport,
      @NonNull ImageView ivRightClose, @NonNull RelativeLayout rlHelpBg,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvSupportTip,
      @NonNull TextView tvWechatSupport) {
    this.rootView = rootView;
    this.btDialogContact = btDialogContact;
    this.ivQrWechatSupport = ivQrWechatSupport;
    this.ivRightClose = ivRightClose;
    this.rlHelpBg = rlHelpBg;
    this.tvDialogTitle = tvDialogTitle;
    this.tvSupportTip = tvSupportTip;
    this.tvWechatSupport = tvWechatSupport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmDialogHelpContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmDialogHelpContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Adding is done separately below so that root stays
    // the inflated view that bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.lm_dialog_help_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmDialogHelpContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bt_dialog_contact;
      Button btDialogContact = ViewBindings.findChildViewById(rootView, id);
      if (btDialogContact == null) {
        break missingId;
      }

      id = R.id.iv_qr_wechat_support;
      ImageView ivQrWechatSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivQrWechatSupport == null) {
        break missingId;
      }

      id = R.id.iv_right_close;
      ImageView ivRightClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRightClose == null) {
        break missingId;
      }

      // findChildViewById never matches the root view itself, so the root is cast directly here. A
      // root that is not a RelativeLayout throws ClassCastException at this line, before the
      // remaining lookups run.
      RelativeLayout rlHelpBg = (RelativeLayout) rootView;

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_support_tip;
      TextView tvSupportTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportTip == null) {
        break missingId;
      }

      id = R.id.tv_wechat_support;
      TextView tvWechatSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatSupport == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every argument passed to the constructor
      // is non-null.
      return new LmDialogHelpContactBinding((RelativeLayout) rootView, btDialogContact,
          ivQrWechatSupport, ivRightClose, rlHelpBg, tvDialogTitle, tvSupportTip, tvWechatSupport);
    }
    // id keeps the value from the lookup that broke out. For example, it is R.id.iv_right_close if
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
